package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <normalizerCharOverride>
 * A character substitution to perform after regular indexing normalization.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class NormalizerCharOverride implements Checkable, Serializable, exa.bee.Cloneable {
	/**
	 * Null passes check, so no override character is required; a non-null value must be exactly
	 * one char long.
	 */
	@XmlAttribute(name = "chr")
	public String chr;
    /**
	 * The character to substitute
     */
	public void setChr(String value) { this.chr = value; }
	/**
	 * The character to substitute
     */
	public String getChr() { return this.chr; }
	
	/**
	 * The character to substitute
     */
	public NormalizerCharOverride withChr(String value) { this.chr = value; return this; }
    

	/**
	 * Not validated by check: may be null, empty or several characters long.
	 */
	@XmlAttribute(name = "replace")
	public String replace;
    /**
	 * The character(s) to use instead
     */
	public void setReplace(String value) { this.replace = value; }
	/**
	 * The character(s) to use instead
     */
	public String getReplace() { return this.replace; }
	
	/**
	 * The character(s) to use instead
     */
	public NormalizerCharOverride withReplace(String value) { this.replace = value; return this; }
    
	
	/**
	 * Null passes check; otherwise it must be exactly two lowercase ASCII letters.
	 */
	@XmlAttribute(name = "language")
	public String language;
    /**
	 * Language to substitute to (all languages by default)
     */
	public void setLanguage(String value) { this.language = value; }
	/**
	 * Language to substitute to (all languages by default)
     */
	public String getLanguage() { return this.language; }
	
	/**
	 * Language to substitute to (all languages by default)
     */
	public NormalizerCharOverride withLanguage(String value) { this.language = value; return this; }
    

	public NormalizerCharOverride() {
	}
    
	/**
	 * Copies the three String references; Strings are immutable, so the copy shares nothing that
	 * can change under it.
	 */
	public NormalizerCharOverride(NormalizerCharOverride other) {
		chr = other.chr;
		replace = other.replace;
		language = other.language;
	}
    
	public NormalizerCharOverride clone() {
		return new NormalizerCharOverride(this);
	}

	/**
	 * Only chr and language are validated, and deep has no effect because this type holds no
	 * nested objects.
	 */
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		if(errorContext == null) {
			errorContext = "";
		}
		{
			// Saving and restoring the prefix keeps this attribute's label out of the messages of
			// the blocks that follow.
			String errorContext_ = errorContext;
			errorContext+= "attribute 'chr' of NormalizerCharOverride: ";
			// length() counts UTF-16 units, so a character outside the Basic Multilingual Plane
			// (two units) fails this test.
			if((chr != null && chr.length() != 1)) {
				MOTErrors.throwLING_FATAL(errorContext + "length must be 1");
			}
			errorContext = errorContext_;
		}
		{
			String errorContext_ = errorContext;
			errorContext+= "attribute 'language' of NormalizerCharOverride: ";
			// matches() must cover the whole string, so "en" passes while "EN", "eng" and "e"
			// fail.
			if((language != null && !language.matches("[a-z]{2}"))) {
				MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + language);
			}
			errorContext = errorContext_;
		}
	}
}
