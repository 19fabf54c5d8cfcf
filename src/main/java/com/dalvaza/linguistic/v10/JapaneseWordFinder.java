package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <p>Java class for JapaneseWordFinder complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JapaneseWordFinder extends TokenizerPlugin implements Checkable, Serializable, exa.bee.Cloneable {
  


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
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withResourceDir(String value) {
        this.resourceDir = value;
        return this;
    }

    /**
     * Kept as an XML attribute with no default, so it is null when the attribute is absent;
     * check() puts no constraint on it.
     */
    @XmlAttribute(name = "resourceDir")
    public String resourceDir;
    


    /**
     * Getter for processRomaji
     * @return current value of property processRomaji
     */
    public boolean isProcessRomaji() {
        return this.processRomaji;
    }
    
    /**
     * Setter for processRomaji
     * @param value new value for property processRomaji
     */
    public void setProcessRomaji(boolean value) {
        this.processRomaji = value;
    }
    
    /**
     * Fluent setter for processRomaji
     * @param value new value for property processRomaji
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withProcessRomaji(boolean value) {
        this.processRomaji = value;
        return this;
    }

    /**
     * Fluent setter for processRomaji
     * @param value new value for property processRomaji
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withProcessRomaji(Boolean value) {
        // Unboxes the wrapper, so a null argument throws NullPointerException instead of leaving
        // the default false.
        this.processRomaji = value;
        return this;
    }

    /**
     * When the attribute is absent from the XML, the field keeps its initializer value false.
     */
    @XmlAttribute(name = "processRomaji")
    public boolean processRomaji = false;
    


    /**
     * Getter for addRomaji
     * @return current value of property addRomaji
     */
    public boolean isAddRomaji() {
        return this.addRomaji;
    }
    
    /**
     * Setter for addRomaji
     * @param value new value for property addRomaji
     */
    public void setAddRomaji(boolean value) {
        this.addRomaji = value;
    }
    
    /**
     * Fluent setter for addRomaji
     * @param value new value for property addRomaji
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withAddRomaji(boolean value) {
        this.addRomaji = value;
        return this;
    }

    /**
     * Fluent setter for addRomaji
     * @param value new value for property addRomaji
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withAddRomaji(Boolean value) {
        this.addRomaji = value;
        return this;
    }

    @XmlAttribute(name = "addRomaji")
    public boolean addRomaji = false;
    


    /**
     * Getter for addCharset
     * @return current value of property addCharset
     */
    public boolean isAddCharset() {
        return this.addCharset;
    }
    
    /**
     * Setter for addCharset
     * @param value new value for property addCharset
     */
    public void setAddCharset(boolean value) {
        this.addCharset = value;
    }
    
    /**
     * Fluent setter for addCharset
     * @param value new value for property addCharset
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withAddCharset(boolean value) {
        this.addCharset = value;
        return this;
    }

    /**
     * Fluent setter for addCharset
     * @param value new value for property addCharset
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withAddCharset(Boolean value) {
        this.addCharset = value;
        return this;
    }

    @XmlAttribute(name = "addCharset")
    public boolean addCharset = false;
    


    /**
     * Getter for addNGrams
     * @return current value of property addNGrams
     */
    public boolean isAddNGrams() {
        return this.addNGrams;
    }
    
    /**
     * Setter for addNGrams
     * @param value new value for property addNGrams
     */
    public void setAddNGrams(boolean value) {
        this.addNGrams = value;
    }
    
    /**
     * Fluent setter for addNGrams
     * @param value new value for property addNGrams
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withAddNGrams(boolean value) {
        this.addNGrams = value;
        return this;
    }

    /**
     * Fluent setter for addNGrams
     * @param value new value for property addNGrams
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withAddNGrams(Boolean value) {
        this.addNGrams = value;
        return this;
    }

    @XmlAttribute(name = "addNGrams")
    public boolean addNGrams = false;
    


    /**
     * Getter for minNGramLength
     * @return current value of property minNGramLength
     */
    public int getMinNGramLength() {
        return this.minNGramLength;
    }
    
    /**
     * Setter for minNGramLength
     * @param value new value for property minNGramLength
     */
    public void setMinNGramLength(int value) {
        this.minNGramLength = value;
    }
    
    /**
     * Fluent setter for minNGramLength
     * @param value new value for property minNGramLength
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withMinNGramLength(int value) {
        this.minNGramLength = value;
        return this;
    }

    /**
     * Fluent setter for minNGramLength
     * @param value new value for property minNGramLength
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withMinNGramLength(Integer value) {
        // Unboxes the wrapper, so null throws NullPointerException. Values below 1 are accepted
        // here and only rejected later by check().
        this.minNGramLength = value;
        return this;
    }

    /**
     * Defaults to 1. check() rejects anything below 1.
     */
    @XmlAttribute(name = "minNGramLength")
    public int minNGramLength = 1;
    


    /**
     * Getter for maxNGramLength
     * @return current value of property maxNGramLength
     */
    public int getMaxNGramLength() {
        return this.maxNGramLength;
    }
    
    /**
     * Setter for maxNGramLength
     * @param value new value for property maxNGramLength
     */
    public void setMaxNGramLength(int value) {
        this.maxNGramLength = value;
    }
    
    /**
     * Fluent setter for maxNGramLength
     * @param value new value for property maxNGramLength
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withMaxNGramLength(int value) {
        this.maxNGramLength = value;
        return this;
    }

    /**
     * Fluent setter for maxNGramLength
     * @param value new value for property maxNGramLength
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withMaxNGramLength(Integer value) {
        // Unboxes the wrapper, so null throws NullPointerException. A value below 1 is stored here
        // and only rejected by check().
        this.maxNGramLength = value;
        return this;
    }

    /**
     * Defaults to 2. check() rejects anything below 1.
     */
    @XmlAttribute(name = "maxNGramLength")
    public int maxNGramLength = 2;
    


    /**
     * Getter for addTransliterations
     * @return current value of property addTransliterations
     */
    public boolean isAddTransliterations() {
        return this.addTransliterations;
    }
    
    /**
     * Setter for addTransliterations
     * @param value new value for property addTransliterations
     */
    public void setAddTransliterations(boolean value) {
        this.addTransliterations = value;
    }
    
    /**
     * Fluent setter for addTransliterations
     * @param value new value for property addTransliterations
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withAddTransliterations(boolean value) {
        this.addTransliterations = value;
        return this;
    }

    /**
     * Fluent setter for addTransliterations
     * @param value new value for property addTransliterations
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withAddTransliterations(Boolean value) {
        this.addTransliterations = value;
        return this;
    }

    @XmlAttribute(name = "addTransliterations")
    public boolean addTransliterations = false;
    


    /**
     * Getter for addPartOfSpeech
     * @return current value of property addPartOfSpeech
     */
    public boolean isAddPartOfSpeech() {
        return this.addPartOfSpeech;
    }
    
    /**
     * Setter for addPartOfSpeech
     * @param value new value for property addPartOfSpeech
     */
    public void setAddPartOfSpeech(boolean value) {
        this.addPartOfSpeech = value;
    }
    
    /**
     * Fluent setter for addPartOfSpeech
     * @param value new value for property addPartOfSpeech
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withAddPartOfSpeech(boolean value) {
        this.addPartOfSpeech = value;
        return this;
    }

    /**
     * Fluent setter for addPartOfSpeech
     * @param value new value for property addPartOfSpeech
     * @return reference to this instance of JapaneseWordFinder
     */
    public JapaneseWordFinder withAddPartOfSpeech(Boolean value) {
        this.addPartOfSpeech = value;
        return this;
    }

    @XmlAttribute(name = "addPartOfSpeech")
    public boolean addPartOfSpeech = false;
    


    /**
     * Default constructor.
     */
    public JapaneseWordFinder() { }

    /**
     * Copy constructor.
     */
    public JapaneseWordFinder(JapaneseWordFinder other) {
        // Copies the inherited TokenizerPlugin state first. Every field below is a primitive or an
        // immutable String, so the plain assignments leave the copy independent of the source.
        super(other);
        this.resourceDir = other.resourceDir;
        this.processRomaji = other.processRomaji;
        this.addRomaji = other.addRomaji;
        this.addCharset = other.addCharset;
        this.addNGrams = other.addNGrams;
        this.minNGramLength = other.minNGramLength;
        this.maxNGramLength = other.maxNGramLength;
        this.addTransliterations = other.addTransliterations;
        this.addPartOfSpeech = other.addPartOfSpeech;
    }

    /** {@inheritDoc} */
    @Override
    @SuppressWarnings("CloneDoesntCallSuperClone")
    public JapaneseWordFinder clone() {
        // Builds the copy through the copy constructor instead of Object.clone(). A subclass that
        // does not override clone() would get back a plain JapaneseWordFinder without its own
        // fields.
        return new JapaneseWordFinder(this);
    }
    
        /* (non-Javadoc)
         * @see com.dalvaza.util.Checkable#check(boolean, java.lang.String)
         */
        @Override
        public void check(boolean deep, String errorContext) throws TypedException {
            // Parent attributes are validated first, using the caller's errorContext exactly as
            // passed, which may still be null.
            super.check(deep, errorContext);
            
            // Without this, += on a null context would start every message with the text "null".
            if (errorContext == null) errorContext = "";
        	String old = errorContext;
        	// With context "root: " and minNGramLength 0, the message reads "root: attribute
        	// 'minNGramLength' of JapaneseWordFinder: value should be >= 1, but is 0".
        	errorContext += "attribute 'minNGramLength' of JapaneseWordFinder: ";
        	// Zero and negative lengths are rejected; 1 is the smallest accepted value.
        	if(!(minNGramLength >= 1)) {
        		MOTErrors.throwLING_FATAL(errorContext + "value should be >= 1, but is " + minNGramLength);
        	}
        	// Restores the caller's prefix so the next attribute's message does not also carry the
        	// minNGramLength label.
        	errorContext = old;
        	// Re-saves the restored value, so old equals the caller's context again before the
        	// next prefix is added.
        	old = errorContext;
        	errorContext += "attribute 'maxNGramLength' of JapaneseWordFinder: ";
        	if(!(maxNGramLength >= 1)) {
        		MOTErrors.throwLING_FATAL(errorContext + "value should be >= 1, but is " + maxNGramLength);
        	}
        	errorContext = old;

        }
}
