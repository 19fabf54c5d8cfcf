/*
 * Holds one normalization overwrite: language, original character and replacement string, stored
 * as XML attributes through the public fields. Setters, getters and chainable with-methods share
 * those fields, and clone returns a field-by-field copy.
 */
package com.dalvaza.mot.components.normalizer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * With FIELD access, JAXB binds the public fields and bypasses the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public  class NormalizationOverwrite implements Checkable, Serializable, exa.bee.Cloneable {
	@XmlAttribute(name = "lang")
	public String lang;
	@XmlAttribute(name = "origChr")
	public String origChr;
	@XmlAttribute(name = "replaceString")
	public String replaceString;
	
	public void setLang(String value) {
		this.lang = value;
	}
    
	public String getLang() {
		return lang;
	}
	
	/**
	 * Returns this after setting lang, e.g. withLang(l).withOrigChr(c).withReplaceString(r).
	 */
	public NormalizationOverwrite withLang(String value) {
	    setLang(value);
	    return this;
	}

	public void setOrigChr(String value) {
		this.origChr = value;
	}
    
	public String getOrigChr() {
		return origChr;
	}
	
	public NormalizationOverwrite withOrigChr(String value) {
	    setOrigChr(value);
	    return this;
	}

	public void setReplaceString(String value) {
		this.replaceString = value;
	}
    
	public String getReplaceString() {
		return replaceString;
	}
	
	public NormalizationOverwrite withReplaceString(String value) {
	    setReplaceString(value);
	    return this;
	}

	
	/**
	 * JAXB instantiates the class through this constructor during unmarshalling.
	 */
	public NormalizationOverwrite(){}
    /**
     * Three reference copies suffice because the fields are immutable Strings; a null argument
     * throws NullPointerException.
     */
    public  NormalizationOverwrite(NormalizationOverwrite o){
    	this.lang = o.lang;
    	this.origChr = o.origChr;
    	this.replaceString = o.replaceString;
    }
    public NormalizationOverwrite  clone() {
        return new NormalizationOverwrite(this);
    }


    /**
     * No field is validated, so every state passes.
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        if (errorContext == null)
            errorContext = "";
    }


}
