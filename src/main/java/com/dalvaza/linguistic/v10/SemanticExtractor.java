/*
 * Holds the XML-bound settings of a SemanticProcessor subclass: a resource directory, a two-letter
 * language code, a prefix, three break flags, a matchAllRules flag, an annotateUnusedTokensWith
 * string and an allowOverlap flag. JAXB fills the public fields from same-named attributes;
 * setters and with* methods returning this serve code, including overrides of the inherited name,
 * contexts and src builders. The copy constructor copies the superclass state and all nine fields,
 * and clone relies on it. check adds one rule, the language format, after the superclass checks,
 * and the accept methods pass this object to a visitor or transformer.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class SemanticExtractor extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {

	/**
	 * Overridden to narrow the return type, so chains that start with inherited setters keep the
	 * SemanticExtractor type.
	 */
	@Override
	public SemanticExtractor withName(String value) {
	    this.name = value;
	    return this;
	}

	@Override
	public SemanticExtractor withContexts(String value) {
	    this.contexts = value;
	    return this;
	}

	/**
	 * The deprecation warns callers only; the method still writes the inherited src field and
	 * returns this.
	 */
	@Deprecated
	@Override
	public SemanticExtractor withSrc(String value) {
	    this.src = value;
	    return this;
	}

	@XmlAttribute(name="resourceDir")
	public String resourceDir;
	@SuppressWarnings("javadoc")
	public void setResourceDir(String v) {
		resourceDir = v;
	}
	@SuppressWarnings("javadoc")
	public String getResourceDir() {
		return resourceDir;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withResourceDir(String v) {
		resourceDir = v;
		return this;
	}
	
	/**
	 * Optional: null skips validation, but any non-null value must be exactly two lowercase ASCII
	 * letters when check runs.
	 */
	@XmlAttribute(name="language")
	public String language;
	@SuppressWarnings("javadoc")
	public void setLanguage(String v) {
		language = v;
	}
	@SuppressWarnings("javadoc")
	public String getLanguage() {
		return language;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withLanguage(String v) {
		language = v;
		return this;
	}
	
	@XmlAttribute(name="prefix")
	public String prefix;
	@SuppressWarnings("javadoc")
	public void setPrefix(String v) {
		prefix = v;
	}
	@SuppressWarnings("javadoc")
	public String getPrefix() {
		return prefix;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withPrefix(String v) {
		prefix = v;
		return this;
	}
	
	/**
	 * JAXB leaves this initializer in place when breakOnSentence is omitted; breakOnParagraph
	 * below is the only break flag that defaults to true.
	 */
	@XmlAttribute(name="breakOnSentence")
	public boolean breakOnSentence = false;
	@SuppressWarnings("javadoc")
	public void setBreakOnSentence(boolean v) {
		breakOnSentence = v;
	}
	@SuppressWarnings("javadoc")
	public boolean isBreakOnSentence() {
		return breakOnSentence;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withBreakOnSentence(boolean v) {
		breakOnSentence = v;
		return this;
	}
	/**
	 * Unboxes its argument, so null throws NullPointerException; every Boolean overload in this
	 * class shares that rule.
	 */
	@SuppressWarnings("javadoc")
	public SemanticExtractor withBreakOnSentence(Boolean v) {
		breakOnSentence = v;
		return this;
	}
	
	@XmlAttribute(name="breakOnParagraph")
	public boolean breakOnParagraph = true;
	@SuppressWarnings("javadoc")
	public void setBreakOnParagraph(boolean v) {
		breakOnParagraph = v;
	}
	@SuppressWarnings("javadoc")
	public boolean isBreakOnParagraph() {
		return breakOnParagraph;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withBreakOnParagraph(boolean v) {
		breakOnParagraph = v;
		return this;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withBreakOnParagraph(Boolean v) {
		breakOnParagraph = v;
		return this;
	}
	
	@XmlAttribute(name="breakOnLine")
	public boolean breakOnLine = false;
	@SuppressWarnings("javadoc")
	public void setBreakOnLine(boolean v) {
		breakOnLine = v;
	}
	@SuppressWarnings("javadoc")
	public boolean isBreakOnLine() {
		return breakOnLine;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withBreakOnLine(boolean v) {
		breakOnLine = v;
		return this;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withBreakOnLine(Boolean v) {
		breakOnLine = v;
		return this;
	}
	
	@XmlAttribute(name="matchAllRules")
	public boolean matchAllRules = true;
	@SuppressWarnings("javadoc")
	public void setMatchAllRules(boolean v) {
		matchAllRules = v;
	}
	@SuppressWarnings("javadoc")
	public boolean isMatchAllRules() {
		return matchAllRules;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withMatchAllRules(boolean v) {
		matchAllRules = v;
		return this;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withMatchAllRules(Boolean v) {
		matchAllRules = v;
		return this;
	}
	
	@XmlAttribute(name="annotateUnusedTokensWith")
	public String annotateUnusedTokensWith;
	@SuppressWarnings("javadoc")
	public void setAnnotateUnusedTokensWith(String v) {
		annotateUnusedTokensWith = v;
	}
	@SuppressWarnings("javadoc")
	public String getAnnotateUnusedTokensWith() {
		return annotateUnusedTokensWith;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withAnnotateUnusedTokensWith(String v) {
		annotateUnusedTokensWith = v;
		return this;
	}
	
	/**
	 * Defaults to true, so the flag stays on unless the attribute or a setter sets it to false.
	 */
	@XmlAttribute(name="allowOverlap")
	public boolean allowOverlap = true;
	@SuppressWarnings("javadoc")
	public void setAllowOverlap(boolean v) {
		allowOverlap = v;
	}
	@SuppressWarnings("javadoc")
	public boolean isAllowOverlap() {
		return allowOverlap;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withAllowOverlap(boolean v) {
		allowOverlap = v;
		return this;
	}
	@SuppressWarnings("javadoc")
	public SemanticExtractor withAllowOverlap(Boolean v) {
		allowOverlap = v;
		return this;
	}
	
	/**
	 * JAXB requires this no-argument constructor; string fields start as null and flags take their
	 * initializer values.
	 */
	@SuppressWarnings("javadoc")
	public SemanticExtractor() {
	}
	
	/**
	 * Superclass state first, then each field; since clone goes through here, a field left out
	 * would revert to its default in every clone.
	 */
	@SuppressWarnings("javadoc")
	public SemanticExtractor(SemanticExtractor o) {
		super(o);
		resourceDir = o.resourceDir;
		language = o.language;
		prefix = o.prefix;
		breakOnSentence = o.breakOnSentence;
		breakOnParagraph = o.breakOnParagraph;
		breakOnLine = o.breakOnLine;
		matchAllRules = o.matchAllRules;
		annotateUnusedTokensWith = o.annotateUnusedTokensWith;
		allowOverlap = o.allowOverlap;
	}
	
	@SuppressWarnings("javadoc")
	@Override
	public SemanticExtractor clone() {
		return new SemanticExtractor(this);
	}

	/**
	 * super.check sees the raw errorContext, possibly null; replacing null with an empty string
	 * affects only the messages built here.
	 */
	@SuppressWarnings("javadoc")
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		super.check(deep, errorContext);
		if(errorContext == null) {
			errorContext = "";
		}
		String previousErrorContext = errorContext;
		errorContext += "attribute 'language' of SemanticExtractor: ";
		if(language != null) {
			// String.matches tests the whole value, so "en" passes while "EN", "eng" and "e" fail,
			// each reported with the offending value appended.
			if(!language.matches("[a-z]{2}")) {
				com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+"value must match '[a-z]{2}': "+language);
			}
		}
		errorContext = previousErrorContext;
		
	}

	/**
	 * Double dispatch: this has static type SemanticExtractor here, so the visitor's handle for
	 * that type is chosen at compile time.
	 */
	@SuppressWarnings("javadoc")
	@Override
	public void accept(SemanticProcessor.Visitor v) throws TypedException {
		v.handle(this);
	}

	/**
	 * Same for transformers; the handle result is returned unchanged.
	 */
	@SuppressWarnings("javadoc")
	@Override
	public <T> T accept(SemanticProcessor.Transformer<T> t, T []a) throws TypedException {
		return t.handle(this);
	}
}
