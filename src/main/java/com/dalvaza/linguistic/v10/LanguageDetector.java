package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <p>Java class for LanguageDetector complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LanguageDetector extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {
  


    /**
     * Fluent setter for name
     * @param value new value for property name
     * @return reference to this instance of LanguageDetector
     */
    @Override
    public LanguageDetector withName(String value) {
        // Overridden only to narrow the return type, so chained calls keep the LanguageDetector
        // type. It sets the inherited field.
        this.name = value;
        return this;
    }

    /**
     * Fluent setter for contexts
     * @param value new value for property contexts
     * @return reference to this instance of LanguageDetector
     */
    @Override
    public LanguageDetector withContexts(String value) {
        this.contexts = value;
        return this;
    }


	/**
	 * Fluent setter for src
	 * @param value new value for property src
	 * @return reference to this instance of LanguageDetector
	 */
	@Override
	@Deprecated
	public LanguageDetector withSrc(String value) {
		// Still sets the inherited src, so deprecated configurations keep working.
		this.src = value;
		return this;
	}    




    /**
     * Getter for resourceDir
     * @return current value of property resourceDir
     */
    public String getResourceDir() {
        return this.resourceDir;
    }
    
    /**
     * Setter for resourceDir
     * @param value new value for property resourceDir
     */
    public void setResourceDir(String value) {
        this.resourceDir = value;
    }
    
    /**
     * Fluent setter for resourceDir
     * @param value new value for property resourceDir
     * @return reference to this instance of LanguageDetector
     */
    public LanguageDetector withResourceDir(String value) {
        this.resourceDir = value;
        return this;
    }

    @XmlAttribute(name = "resourceDir")
    public String resourceDir;
    


    /**
     * Getter for addDocumentAnnotation
     * @return current value of property addDocumentAnnotation
     */
    public boolean isAddDocumentAnnotation() {
        return this.addDocumentAnnotation;
    }
    
    /**
     * Setter for addDocumentAnnotation
     * @param value new value for property addDocumentAnnotation
     */
    public void setAddDocumentAnnotation(boolean value) {
        this.addDocumentAnnotation = value;
    }
    
    /**
     * Fluent setter for addDocumentAnnotation
     * @param value new value for property addDocumentAnnotation
     * @return reference to this instance of LanguageDetector
     */
    public LanguageDetector withAddDocumentAnnotation(boolean value) {
        this.addDocumentAnnotation = value;
        return this;
    }

    /**
     * Fluent setter for addDocumentAnnotation
     * @param value new value for property addDocumentAnnotation
     * @return reference to this instance of LanguageDetector
     */
    public LanguageDetector withAddDocumentAnnotation(Boolean value) {
        this.addDocumentAnnotation = value;
        return this;
    }

    /**
     * Defaults to true, unlike most flags in this package.
     */
    @XmlAttribute(name = "addDocumentAnnotation")
    public boolean addDocumentAnnotation = true;
    


    /**
     * Getter for languagesToDetect
     * @return current value of property languagesToDetect
     */
    public String getLanguagesToDetect() {
        return this.languagesToDetect;
    }
    
    /**
     * Setter for languagesToDetect
     * @param value new value for property languagesToDetect
     */
    public void setLanguagesToDetect(String value) {
        this.languagesToDetect = value;
    }
    
    /**
     * Fluent setter for languagesToDetect
     * @param value new value for property languagesToDetect
     * @return reference to this instance of LanguageDetector
     */
    public LanguageDetector withLanguagesToDetect(String value) {
        this.languagesToDetect = value;
        return this;
    }

    /**
     * Comma-separated two-letter lowercase codes, enforced by check(). When null, that check is
     * skipped.
     */
    @XmlAttribute(name = "languagesToDetect")
    public String languagesToDetect;
    


    /**
     * Default constructor.
     */
    public LanguageDetector() { }

    /**
     * Copy constructor.
     */
    public LanguageDetector(LanguageDetector other) {
        super(other);
        this.resourceDir = other.resourceDir;
        this.addDocumentAnnotation = other.addDocumentAnnotation;
        this.languagesToDetect = other.languagesToDetect;
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public LanguageDetector clone() {
        return new LanguageDetector(this);
    }
    
        /* (non-Javadoc)
         * @see com.dalvaza.util.Checkable#check(boolean, java.lang.String)
         */
        @Override
        public void check(boolean deep, String errorContext) throws TypedException {
            // Parent attributes are validated first, using the caller's original context, which
            // may be null.
            super.check(deep, errorContext);
            
            if (errorContext == null) errorContext = "";
        	String old = errorContext;
        	errorContext += "attribute 'languagesToDetect' of LanguageDetector: ";
        	// String.matches must cover the whole value. "en,fr" passes; "en, fr", "EN", "en," and
        	// "" all fail.
        	if(languagesToDetect != null && !(languagesToDetect.matches("[a-z]{2}(,[a-z]{2})*"))) {
        		MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}(,[a-z]{2})*': " + languagesToDetect);
        	}
        	errorContext = old;

        
        }

		/* @see com.dalvaza.linguistic.v10.SemanticProcessor#accept(com.dalvaza.linguistic.v10.SemanticProcessor.Visitor) */
		@Override
		public void accept(SemanticProcessor.Visitor visitor) throws TypedException {
			// Double dispatch: passing this selects the visitor's LanguageDetector overload at
			// compile time.
			visitor.handle(this);
		}

		/* @see com.dalvaza.linguistic.v10.SemanticProcessor#accept(com.dalvaza.linguistic.v10.SemanticProcessor.Transformer, T[]) */
		@Override
		public <T> T  accept(SemanticProcessor.Transformer<T> transformer, T[] t) throws TypedException {
			// Returns whatever the transformer's LanguageDetector overload produces.
			return transformer.handle(this);
		}

}
