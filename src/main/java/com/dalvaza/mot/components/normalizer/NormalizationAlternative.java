/*
 * Holds one normalization alternative as three string attributes: language, original character and
 * replacement string. JAXB binds them through the public fields. Setters, getters and chainable
 * with-methods all work on those same fields, and clone builds an independent copy through the
 * copy constructor.
 */
package com.dalvaza.mot.components.normalizer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * FIELD access makes JAXB read and write the public fields directly, so it does not call the
 * accessors below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public  class NormalizationAlternative implements Checkable, Serializable, exa.bee.Cloneable {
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
	 * Sets lang and returns this, so calls chain, as in new
	 * NormalizationAlternative().withLang(l).withOrigChr(c).
	 */
	public NormalizationAlternative withLang(String value) {
	    setLang(value);
	    return this;
	}

	public void setOrigChr(String value) {
		this.origChr = value;
	}
    
	public String getOrigChr() {
		return origChr;
	}
	
	public NormalizationAlternative withOrigChr(String value) {
	    setOrigChr(value);
	    return this;
	}

	public void setReplaceString(String value) {
		this.replaceString = value;
	}
    
	public String getReplaceString() {
		return replaceString;
	}
	
	public NormalizationAlternative withReplaceString(String value) {
	    setReplaceString(value);
	    return this;
	}

	
	/**
	 * JAXB needs this no-argument constructor to create instances when unmarshalling.
	 */
	public NormalizationAlternative(){}
    /**
     * Copying the three references gives an independent copy because String is immutable; a null
     * source throws NullPointerException.
     */
    public  NormalizationAlternative(NormalizationAlternative o){
    	this.lang = o.lang;
    	this.origChr = o.origChr;
    	this.replaceString = o.replaceString;
    }
    public NormalizationAlternative  clone() {
        return new NormalizationAlternative(this);
    }


    /**
     * Validates nothing; any field values, null included, pass and nothing is thrown.
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        if (errorContext == null)
            errorContext = "";
    }


}
