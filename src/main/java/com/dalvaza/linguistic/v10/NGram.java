/*
 * Holds the settings of an NGram step, a SemanticProcessor subtype whose public fields are bound
 * to XML attributes through JAXB field access. Values can come from unmarshalling, from the plain
 * setters, or from the with methods, which return this so calls can be chained. The clone method
 * goes through the copy constructor. The check method validates the two length bounds after the
 * inherited checks, and both accept methods hand this object to a visitor or a transformer.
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
 * Because access is FIELD, JAXB reads and writes these public fields directly and never calls the
 * setters, so logic added to a setter would not run during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class NGram extends SemanticProcessor implements Checkable ,Serializable, exa.bee.Cloneable {

	/**
	 * The four tag fields start as empty strings rather than null, and an absent XML attribute
	 * leaves that default in place.
	 */
	@XmlAttribute(name = "fromTags")
	public String fromTags = "";
	@XmlAttribute(name = "ifTags")
	public String ifTags = "";
	@XmlAttribute(name = "unlessTags")
	public String unlessTags = "";
	@XmlAttribute(name = "skipTags")
	public String skipTags = "";
	/**
	 * Both lengths default to 0, and check accepts 0; only a negative value fails.
	 */
	@XmlAttribute(name = "minLength")
	public int minLength;
	@XmlAttribute(name = "maxLength")
	public int maxLength;
	@XmlAttribute(name = "keepLongestMatch")
	public boolean keepLongestMatch = false;
	@XmlAttribute(name = "differentiateNGrams")
	public boolean differentiateNGrams = false;
	
	@Override
	public NGram withName(String name) { this.name = name; return this; }
	@Override
	public NGram withContexts(String contexts) { this.contexts = contexts; return this; }
	@Deprecated
	@Override
	public NGram withSrc(String src) { this.src = src; return this; }

	public void setFromTags(String fromTags) {this.fromTags = fromTags;}
	public String getFromTags() {return this.fromTags;}
	public NGram withFromTags(String fromTags) { this.fromTags = fromTags; return this; }
	public void setIfTags(String ifTags) {this.ifTags = ifTags;}
	public String getIfTags() {return this.ifTags;}
	public NGram withIfTags(String ifTags) { this.ifTags = ifTags; return this; }
	public void setUnlessTags(String unlessTags) {this.unlessTags = unlessTags;}
	public String getUnlessTags() {return this.unlessTags;}
	public NGram withUnlessTags(String unlessTags) { this.unlessTags = unlessTags; return this; }
	public void setSkipTags(String skipTags) {this.skipTags = skipTags;}
	public String getSkipTags() {return this.skipTags;}
	public NGram withSkipTags(String skipTags) { this.skipTags = skipTags; return this; }
	public void setMinLength(int minLength) {this.minLength = minLength;}
	public int getMinLength() {return this.minLength;}
	public NGram withMinLength(int minLength) { this.minLength = minLength; return this; }
	/**
	 * The Integer overloads unbox their argument, so passing null throws NullPointerException and
	 * the old value stays.
	 */
	public NGram withMinLength(Integer minLength) { this.minLength = minLength; return this; }
	public void setMaxLength(int maxLength) {this.maxLength = maxLength;}
	public int getMaxLength() {return this.maxLength;}
	public NGram withMaxLength(int maxLength) { this.maxLength = maxLength; return this; }
	public NGram withMaxLength(Integer maxLength) { this.maxLength = maxLength; return this; }
	/**
	 * This field is still bound to its XML attribute and copied by the copy constructor, although
	 * its accessors are marked deprecated.
	 */
	@XmlAttribute(name = "addCanonicalForm")
	public boolean addCanonicalForm = false;
	@Deprecated
	public void setAddCanonicalForm(boolean addCanonicalForm) {this.addCanonicalForm = addCanonicalForm;}
	@Deprecated
	public boolean isAddCanonicalForm() {return this.addCanonicalForm;}
	@Deprecated
	public NGram withAddCanonicalForm(boolean addCanonicalForm) { this.addCanonicalForm = addCanonicalForm; return this; }
	@Deprecated
	public NGram withAddCanonicalForm(Boolean addCanonicalForm) { this.addCanonicalForm = addCanonicalForm; return this; }
	@XmlAttribute(name = "multivalued")
	public boolean multivalued = false;
	@Deprecated
	public void setMultivalued(boolean multivalued) {this.multivalued = multivalued;}
	@Deprecated
	public boolean isMultivalued() {return this.multivalued;}
	@Deprecated
	public NGram withMultivalued(boolean multivalued) { this.multivalued = multivalued; return this; }
	@Deprecated
	public NGram withMultivalued(Boolean multivalued) { this.multivalued = multivalued; return this; }
	public void setKeepLongestMatch(boolean keepLongestMatch) {this.keepLongestMatch = keepLongestMatch;}
	public boolean isKeepLongestMatch() {return this.keepLongestMatch;}
	public NGram withKeepLongestMatch(boolean keepLongestMatch) { this.keepLongestMatch = keepLongestMatch; return this; }
	public NGram withKeepLongestMatch(Boolean keepLongestMatch) { this.keepLongestMatch = keepLongestMatch; return this; }
	public void setDifferentiateNGrams(boolean differentiateNGrams) {this.differentiateNGrams = differentiateNGrams;}
	public boolean isDifferentiateNGrams() {return this.differentiateNGrams;}
	public NGram withDifferentiateNGrams(boolean differentiateNGrams) { this.differentiateNGrams = differentiateNGrams; return this; }
	public NGram withDifferentiateNGrams(Boolean differentiateNGrams) { this.differentiateNGrams = differentiateNGrams; return this; }

	public NGram() { }
	/**
	 * Copies the inherited state through super(o), then each field of this class; a field added
	 * later must also be copied here, or clones will lose it.
	 */
	public NGram(NGram o) { 
		super(o);
		this.fromTags = o.fromTags;
		this.ifTags = o.ifTags;
		this.unlessTags = o.unlessTags;
		this.skipTags = o.skipTags;
		this.minLength = o.minLength;
		this.maxLength = o.maxLength;
		this.addCanonicalForm = o.addCanonicalForm;
		this.multivalued = o.multivalued;
		this.keepLongestMatch = o.keepLongestMatch;
		this.differentiateNGrams = o.differentiateNGrams;
	}
	/**
	 * Builds the copy with the copy constructor rather than Object.clone, so the result is typed
	 * NGram and no CloneNotSupportedException is involved.
	 */
	@Override
	public NGram clone() { return new NGram(this); }

	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		// The inherited checks run first and receive the caller's context unchanged, null
		// included, before it is normalized on the next line.
		super.check(deep, errorContext);
		if(errorContext == null) errorContext = "";
		// prevContext saves the caller's prefix so each attribute's message carries only its own
		// label; restoring it afterwards keeps labels from piling up. With a null context and
		// minLength -1, the message becomes "attribute 'minLength' of NGram: value should be >= 0,
		// but is -1".
		String prevContext = errorContext;
		errorContext += "attribute 'minLength' of NGram: ";
		// Each bound is tested alone for being negative; no ordering between minLength and
		// maxLength is required here, so 5 and 2 pass together.
		if( minLength < 0 ) {
			MOTErrors.throwLING_FATAL( errorContext + "value should be >= 0, but is " + minLength );
		}
		errorContext = prevContext;
		prevContext = errorContext;
		errorContext += "attribute 'maxLength' of NGram: ";
		if( maxLength < 0 ) {
			MOTErrors.throwLING_FATAL( errorContext + "value should be >= 0, but is " + maxLength );
		}
		errorContext = prevContext;
	}
	@Override
	public void accept(Visitor visitor) throws TypedException {
		// Because this has the static type NGram here, the call resolves to the visitor's handle
		// overload for NGram, which is why each subclass repeats this same body.
		visitor.handle(this);
	}
	@Override
	public <T> T accept(Transformer<T> transformer, T[] t) throws TypedException {
		// Returns whatever the transformer's NGram overload of handle yields.
		return transformer.handle(this);
	}
}
