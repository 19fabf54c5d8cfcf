/*
 * Holds the settings of a suggest build as a JAXB-bound object. Field access maps one nested
 * TokenizationConfig element and a set of scalar attributes directly onto public fields, so the
 * setters, getters and with-methods are only other ways to reach those same fields. The copy
 * constructor clones the tokenization config and copies every other field by value or reference,
 * and clone() simply calls it. check has no rules of its own: it only passes a deep check on to
 * the tokenization config, adding a prefix to the error context.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * The settings of a suggest build: the tokenization config of its pipe and the flags and sizes
 * handed to the suggest compilers. Bound to XML through its fields; every field has a default, so
 * an empty config is a working one. clone() goes through the copy constructor.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SuggestBuildConfig implements Checkable ,Serializable, exa.bee.Cloneable {

	/**
	 * The element is read from the exa:com.dalvaza.linguistic.v10 namespace. It stays null when
	 * the XML has no such element, and both check and the copy constructor then skip it.
	 */
	@XmlElement(name = "TokenizationConfig", namespace = "exa:com.dalvaza.linguistic.v10")
	public TokenizationConfig tokenizationConfig;
	@XmlAttribute(name = "subString")
	public boolean subString = false;
	@XmlAttribute(name = "subExpr")
	public boolean subExpr = false;
	/**
	 * This class puts no range on the int settings below; whatever the XML or a setter supplies is
	 * kept as given.
	 */
	@XmlAttribute(name = "maxSuggestions")
	public int maxSuggestions = 10;
	@XmlAttribute(name = "sanitizeEntries")
	public boolean sanitizeEntries = false;
	@XmlAttribute(name = "secure")
	public boolean secure = false;
	@XmlAttribute(name = "computePermutation")
	public boolean computePermutation = true;
	@XmlAttribute(name = "splitSentence")
	public boolean splitSentence = false;
	@XmlAttribute(name = "maxEntryLength")
	public int maxEntryLength = 256;
	@XmlAttribute(name = "splitNGrams")
	public int splitNGrams = 0;
	@XmlAttribute(name = "nbUrlsPerEntry")
	public int nbUrlsPerEntry = 3;
	/**
	 * The only field without a default: it stays null until the XML attribute or a setter supplies
	 * a value.
	 */
	@XmlAttribute(name = "securityModel")
	public String securityModel;

	/**
	 * Each with-method changes this instance and returns it so that calls can be chained; it never
	 * creates a copy. Each setter and getter reads or writes the same public field directly.
	 */
	public void setTokenizationConfig(TokenizationConfig tokenizationConfig) {this.tokenizationConfig = tokenizationConfig;}
	public TokenizationConfig getTokenizationConfig() {return this.tokenizationConfig;}
	public SuggestBuildConfig withTokenizationConfig(TokenizationConfig tokenizationConfig) { this.tokenizationConfig = tokenizationConfig; return this; }
	public void setSubString(boolean subString) {this.subString = subString;}
	public boolean isSubString() {return this.subString;}
	public SuggestBuildConfig withSubString(boolean subString) { this.subString = subString; return this; }
	public void setSubExpr(boolean subExpr) {this.subExpr = subExpr;}
	public boolean isSubExpr() {return this.subExpr;}
	public SuggestBuildConfig withSubExpr(boolean subExpr) { this.subExpr = subExpr; return this; }
	public void setMaxSuggestions(int maxSuggestions) {this.maxSuggestions = maxSuggestions;}
	public int getMaxSuggestions() {return this.maxSuggestions;}
	public SuggestBuildConfig withMaxSuggestions(int maxSuggestions) { this.maxSuggestions = maxSuggestions; return this; }
	public void setSanitizeEntries(boolean sanitizeEntries) {this.sanitizeEntries = sanitizeEntries;}
	public boolean isSanitizeEntries() {return this.sanitizeEntries;}
	public SuggestBuildConfig withSanitizeEntries(boolean sanitizeEntries) { this.sanitizeEntries = sanitizeEntries; return this; }
	public void setSecure(boolean secure) {this.secure = secure;}
	public boolean isSecure() {return this.secure;}
	public SuggestBuildConfig withSecure(boolean secure) { this.secure = secure; return this; }
	public void setComputePermutation(boolean computePermutation) {this.computePermutation = computePermutation;}
	public boolean isComputePermutation() {return this.computePermutation;}
	public SuggestBuildConfig withComputePermutation(boolean computePermutation) { this.computePermutation = computePermutation; return this; }
	public void setSplitSentence(boolean splitSentence) {this.splitSentence = splitSentence;}
	public boolean isSplitSentence() {return this.splitSentence;}
	public SuggestBuildConfig withSplitSentence(boolean splitSentence) { this.splitSentence = splitSentence; return this; }
	public void setMaxEntryLength(int maxEntryLength) {this.maxEntryLength = maxEntryLength;}
	public int getMaxEntryLength() {return this.maxEntryLength;}
	public SuggestBuildConfig withMaxEntryLength(int maxEntryLength) { this.maxEntryLength = maxEntryLength; return this; }
	public void setSplitNGrams(int splitNGrams) {this.splitNGrams = splitNGrams;}
	public int getSplitNGrams() {return this.splitNGrams;}
	public SuggestBuildConfig withSplitNGrams(int splitNGrams) { this.splitNGrams = splitNGrams; return this; }
	public void setNbUrlsPerEntry(int nbUrlsPerEntry) {this.nbUrlsPerEntry = nbUrlsPerEntry;}
	public int getNbUrlsPerEntry() {return this.nbUrlsPerEntry;}
	public SuggestBuildConfig withNbUrlsPerEntry(int nbUrlsPerEntry) { this.nbUrlsPerEntry = nbUrlsPerEntry; return this; }
	public void setSecurityModel(String securityModel) {this.securityModel = securityModel;}
	public String getSecurityModel() {return this.securityModel;}
	public SuggestBuildConfig withSecurityModel(String securityModel) { this.securityModel = securityModel; return this; }

	public SuggestBuildConfig() { }
	/**
	 * Deep for the tokenization config, which is cloned, so later changes to the copy's config
	 * never reach the original. The String and primitive fields are copied directly. Passing a
	 * null o throws NullPointerException on the first read.
	 */
	public SuggestBuildConfig(SuggestBuildConfig o) {
		this.tokenizationConfig = o.tokenizationConfig == null ? null : o.tokenizationConfig.clone();
		this.subString = o.subString;
		this.subExpr = o.subExpr;
		this.maxSuggestions = o.maxSuggestions;
		this.sanitizeEntries = o.sanitizeEntries;
		this.secure = o.secure;
		this.computePermutation = o.computePermutation;
		this.splitSentence = o.splitSentence;
		this.maxEntryLength = o.maxEntryLength;
		this.splitNGrams = o.splitNGrams;
		this.nbUrlsPerEntry = o.nbUrlsPerEntry;
		this.securityModel = o.securityModel;
	}
	/**
	 * The return type is narrowed to SuggestBuildConfig, and the method uses the copy constructor
	 * instead of Object.clone.
	 */
	@Override
	public SuggestBuildConfig clone() { return new SuggestBuildConfig(this); }

	/**
	 * Only the tokenization config has rules of its own; it is checked when deep.
	 */
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		// Without this step a null context would print as "nullin SuggestBuildConfig: "; with it,
		// the nested check receives exactly "in SuggestBuildConfig: ".
		if(errorContext == null) errorContext = "";
		// A shallow check (deep false), or a missing tokenization config, returns without checking
		// anything.
		if( deep && tokenizationConfig != null ) {
			tokenizationConfig.check(deep, errorContext + "in SuggestBuildConfig: ");
		}
	}
}
