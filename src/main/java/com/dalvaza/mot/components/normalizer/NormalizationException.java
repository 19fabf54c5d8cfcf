/*
 * Holds one normalization exception entry, a language and a word, as two XML attributes bound
 * through the public fields. The accessors and chainable with-methods touch those same fields, and
 * clone goes through the copy constructor.
 */
package com.dalvaza.mot.components.normalizer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public  class NormalizationException implements Checkable, Serializable, exa.bee.Cloneable {
	@XmlAttribute(name = "lang")
	public String lang;
	@XmlAttribute(name = "word")
	public String word;
	
	public void setLang(String value) {
		this.lang = value;
	}
    
	public String getLang() {
		return lang;
	}
	
	/**
	 * Sets lang and returns this, allowing chains such as withLang(l).withWord(w).
	 */
	public NormalizationException withLang(String value) {
	    setLang(value);
	    return this;
	}

	public void setWord(String value) {
		this.word = value;
	}
    
	public String getWord() {
		return word;
	}
	
	public NormalizationException withWord(String value) {
	    setWord(value);
	    return this;
	}

	
	public NormalizationException(){}
    /**
     * Copies both references; String is immutable, so the copy is independent.
     */
    public  NormalizationException(NormalizationException o){
    	this.lang = o.lang;
    	this.word = o.word;
    }
    public NormalizationException  clone() {
        return new NormalizationException(this);
    }


    /**
     * Accepts any state and never throws; only a null context is turned into an empty one.
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        if (errorContext == null)
            errorContext = "";
    }


}
