package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <p>Java class for Lemmatizer complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Lemmatizer extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {
  


    /**
     * Fluent setter for name
     * @param value new value for property name
     * @return reference to this instance of Lemmatizer
     */
    @Override
    public Lemmatizer withName(String value) {
        // Overridden only to narrow the return type for chaining. It sets the inherited field.
        this.name = value;
        return this;
    }

    /**
     * Fluent setter for contexts
     * @param value new value for property contexts
     * @return reference to this instance of Lemmatizer
     */
    @Override
    public Lemmatizer withContexts(String value) {
        this.contexts = value;
        return this;
    }


	/**
	 * Fluent setter for src
	 * @param value new value for property src
	 * @return reference to this instance of Lemmatizer
	 */
	@Override
	@Deprecated
	public Lemmatizer withSrc(String value) {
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
     * @return reference to this instance of Lemmatizer
     */
    public Lemmatizer withResourceDir(String value) {
        this.resourceDir = value;
        return this;
    }

    /**
     * A non-empty value requires language to be set; check() enforces this.
     */
    @XmlAttribute(name = "resourceDir")
    public String resourceDir;
    


    /**
     * Getter for language
     * @return current value of property language
     */
    public String getLanguage() {
        return this.language;
    }
    
    /**
     * Setter for language
     * @param value new value for property language
     */
    public void setLanguage(String value) {
        this.language = value;
    }
    
    /**
     * Fluent setter for language
     * @param value new value for property language
     * @return reference to this instance of Lemmatizer
     */
    public Lemmatizer withLanguage(String value) {
        this.language = value;
        return this;
    }

    /**
     * Must be exactly two lowercase letters when set, and becomes mandatory once resourceDir is
     * non-empty.
     */
    @XmlAttribute(name = "language")
    public String language;
    


    /**
     * Getter for lemmatizeNormalizedAnnotations
     * @return current value of property lemmatizeNormalizedAnnotations
     */
    @Deprecated
    public boolean isLemmatizeNormalizedAnnotations() {
        return this.lemmatizeNormalizedAnnotations;
    }
    
    /**
     * Setter for lemmatizeNormalizedAnnotations
     * @param value new value for property lemmatizeNormalizedAnnotations
     */
    @Deprecated
    public void setLemmatizeNormalizedAnnotations(boolean value) {
        this.lemmatizeNormalizedAnnotations = value;
    }
    
    /**
     * Fluent setter for lemmatizeNormalizedAnnotations
     * @param value new value for property lemmatizeNormalizedAnnotations
     * @return reference to this instance of Lemmatizer
     */
    @Deprecated
    public Lemmatizer withLemmatizeNormalizedAnnotations(boolean value) {
        this.lemmatizeNormalizedAnnotations = value;
        return this;
    }

    /**
     * Fluent setter for lemmatizeNormalizedAnnotations
     * @param value new value for property lemmatizeNormalizedAnnotations
     * @return reference to this instance of Lemmatizer
     */
    @Deprecated
    public Lemmatizer withLemmatizeNormalizedAnnotations(Boolean value) {
        // Unboxes the wrapper, so null throws NullPointerException.
        this.lemmatizeNormalizedAnnotations = value;
        return this;
    }

    /**
     * Deprecated, but still read from XML and carried over by the copy constructor.
     */
    @XmlAttribute(name = "lemmatizeNormalizedAnnotations")
    public boolean lemmatizeNormalizedAnnotations = false;
    


    /**
     * Getter for uniqAnnotation
     * @return current value of property uniqAnnotation
     */
    public boolean isUniqAnnotation() {
        return this.uniqAnnotation;
    }
    
    /**
     * Setter for uniqAnnotation
     * @param value new value for property uniqAnnotation
     */
    public void setUniqAnnotation(boolean value) {
        this.uniqAnnotation = value;
    }
    
    /**
     * Fluent setter for uniqAnnotation
     * @param value new value for property uniqAnnotation
     * @return reference to this instance of Lemmatizer
     */
    public Lemmatizer withUniqAnnotation(boolean value) {
        this.uniqAnnotation = value;
        return this;
    }

    /**
     * Fluent setter for uniqAnnotation
     * @param value new value for property uniqAnnotation
     * @return reference to this instance of Lemmatizer
     */
    public Lemmatizer withUniqAnnotation(Boolean value) {
        // Unboxes the wrapper, so null throws NullPointerException.
        this.uniqAnnotation = value;
        return this;
    }

    /**
     * Defaults to true, so an absent attribute enables it.
     */
    @XmlAttribute(name = "uniqAnnotation")
    public boolean uniqAnnotation = true;
    


    /**
     * Getter for queryMode
     * @return current value of property queryMode
     */
    @Deprecated
    public boolean isQueryMode() {
        return this.queryMode;
    }
    
    /**
     * Setter for queryMode
     * @param value new value for property queryMode
     */
    @Deprecated
    public void setQueryMode(boolean value) {
        this.queryMode = value;
    }
    
    /**
     * Fluent setter for queryMode
     * @param value new value for property queryMode
     * @return reference to this instance of Lemmatizer
     */
    @Deprecated
    public Lemmatizer withQueryMode(boolean value) {
        this.queryMode = value;
        return this;
    }

    /**
     * Fluent setter for queryMode
     * @param value new value for property queryMode
     * @return reference to this instance of Lemmatizer
     */
    @Deprecated
    public Lemmatizer withQueryMode(Boolean value) {
        this.queryMode = value;
        return this;
    }

    /**
     * Deprecated, but still read from XML and carried over by the copy constructor.
     */
    @XmlAttribute(name = "queryMode")
    public boolean queryMode = false;
    


    /**
     * Default constructor.
     */
    public Lemmatizer() { }

    /**
     * Copy constructor.
     */
    public Lemmatizer(Lemmatizer other) {
        // Copies the deprecated flags too, so a clone keeps the same serialized form. All fields
        // are primitives or immutable Strings.
        super(other);
        this.resourceDir = other.resourceDir;
        this.language = other.language;
        this.lemmatizeNormalizedAnnotations = other.lemmatizeNormalizedAnnotations;
        this.uniqAnnotation = other.uniqAnnotation;
        this.queryMode = other.queryMode;
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public Lemmatizer clone() {
        return new Lemmatizer(this);
    }
    
        /* (non-Javadoc)
         * @see com.dalvaza.util.Checkable#check(boolean, java.lang.String)
         */
        @Override
        public void check(boolean deep, String errorContext) throws TypedException {
            super.check(deep, errorContext);
            
            // Turns a null context into an empty one so messages do not begin with "null".
            if (errorContext == null) errorContext = "";
        	String old = errorContext;
        	errorContext += "attribute 'resourceDir' of Lemmatizer: ";
        	// An empty resourceDir counts as unset. resourceDir "lemma" with a null language
        	// fails, while "" with a null language passes.
        	if (resourceDir != null && resourceDir.length() > 0 && language == null) {
        		MOTErrors.throwLING_FATAL(errorContext + "language != null must be true if resourceDir is set");
        	}
        	// Restores the caller's context so the language label does not stack on the
        	// resourceDir label.
        	errorContext = old;
        	old = errorContext;
        	errorContext += "attribute 'language' of Lemmatizer: ";
        	// The whole value must match. "fr" passes; "fra", "FR" and "" fail. A null language
        	// skips this test but may fail the resourceDir rule above.
        	if(language != null && !(language.matches("[a-z]{2}"))) {
        		MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + language);
        	}
        	errorContext = old;

        
        }

		/* @see com.dalvaza.linguistic.v10.SemanticProcessor#accept(com.dalvaza.linguistic.v10.SemanticProcessor.Visitor) */
		@Override
		public void accept(SemanticProcessor.Visitor visitor) throws TypedException {
			// Double dispatch: passing this selects the visitor's Lemmatizer overload at compile
			// time.
			visitor.handle(this);
		}

		/* @see com.dalvaza.linguistic.v10.SemanticProcessor#accept(com.dalvaza.linguistic.v10.SemanticProcessor.Transformer, T[]) */
		@Override
		public <T> T  accept(SemanticProcessor.Transformer<T> transformer, T[] t) throws TypedException {
			return transformer.handle(this);
		}

}
