/*
 * One white-list entry pairing a language code with a related term, both bound as XML attributes.
 * It has bean and fluent accessors and a copying constructor behind clone, and its check validates
 * only the language.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * An entry of the related terms white list.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RelatedTermsEntry implements Checkable, Serializable, exa.bee.Cloneable {


	/**
	 * The language of the related term
	 */
	
	@XmlAttribute(name = "lang")
	public String lang;

	public void setLang(String lang) {
		this.lang = lang;
	}

	public String getLang() {
		return lang;
	}

	public RelatedTermsEntry withLang(String lang) {
		this.lang = lang;
		return this;
	}


	/**
	 * The semantically close term
	 */
	
	@XmlAttribute(name = "relatedTerm")
	public String relatedTerm;

	public void setRelatedTerm(String relatedTerm) {
		this.relatedTerm = relatedTerm;
	}

	public String getRelatedTerm() {
		return relatedTerm;
	}

	public RelatedTermsEntry withRelatedTerm(String relatedTerm) {
		this.relatedTerm = relatedTerm;
		return this;
	}

 

	public RelatedTermsEntry() {
	}


	
	/**
	 * Both fields are Strings, so copying the references gives an entry whose fields can be
	 * changed without affecting the source.
	 */
	public RelatedTermsEntry(RelatedTermsEntry o) {
		this.lang = o.lang;
		this.relatedTerm = o.relatedTerm;
	}


	@Override
	public RelatedTermsEntry clone() {
		return new RelatedTermsEntry(this);
	}

	
	public void check(boolean deep, String errorContext) throws TypedException {
		String prevContext;
		if (errorContext == null) errorContext = "";		
		
		prevContext = errorContext;
		errorContext += "attribute 'lang' of RelatedTermsEntry: ";
		// A null lang passes; otherwise it must be exactly two lowercase ASCII letters, so "fr"
		// passes while "FR" or "fra" fails. Neither relatedTerm nor deep is examined.
		if ( this.lang != null  && !this.lang.matches("[a-z]{2}") ) MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + this.lang);
		errorContext = prevContext;
		
		
	}



}
