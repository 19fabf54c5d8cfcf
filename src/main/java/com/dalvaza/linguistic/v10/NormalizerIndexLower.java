package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <normalizerIndexLower>
 * A word that should not be lowercased in index.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class NormalizerIndexLower implements Checkable, Serializable, exa.bee.Cloneable {
	/**
	 * Not validated by check: it may be null or empty.
	 */
	@XmlAttribute(name = "word")
	public String word;
    /**
	 * The word
     */
	public void setWord(String value) { this.word = value; }
	/**
	 * The word
     */
	public String getWord() { return this.word; }
	
	/**
	 * The word
     */
	public NormalizerIndexLower withWord(String value) { this.word = value; return this; }
    

	/**
	 * Null passes check; otherwise exactly two lowercase ASCII letters, as in
	 * NormalizerCharOverride.
	 */
	@XmlAttribute(name = "language")
	public String language;
    /**
	 * Language the word applies to (all languages by default)
     */
	public void setLanguage(String value) { this.language = value; }
	/**
	 * Language the word applies to (all languages by default)
     */
	public String getLanguage() { return this.language; }
	
	/**
	 * Language the word applies to (all languages by default)
     */
	public NormalizerIndexLower withLanguage(String value) { this.language = value; return this; }
    

	public NormalizerIndexLower() {
	}
    
	/**
	 * Both fields are immutable Strings, so copying the references fully separates the copy.
	 */
	public NormalizerIndexLower(NormalizerIndexLower other) {
		word = other.word;
		language = other.language;
	}
    
	public NormalizerIndexLower clone() {
		return new NormalizerIndexLower(this);
	}

	/**
	 * Only language is validated; deep is ignored because there are no nested objects.
	 */
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		if(errorContext == null) {
			errorContext = "";
		}
		{
			String errorContext_ = errorContext;
			errorContext+= "attribute 'language' of NormalizerIndexLower: ";
			// "fr" passes; "Fr", "fra" or "" fail because matches() must cover the whole string.
			if((language != null && !language.matches("[a-z]{2}"))) {
				MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + language);
			}
			errorContext = errorContext_;
		}
	}
}
