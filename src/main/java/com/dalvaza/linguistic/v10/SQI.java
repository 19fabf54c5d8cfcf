/*
 * Holds the XML-bound settings of a SemanticProcessor subclass: a resource directory, three break
 * flags, flags for rule matching, explicit atom matching and overlap, a prefix and an
 * annotateUnusedTokensWith string. JAXB fills the public fields directly from attributes of the
 * same names, and code can set them through setters or with* methods that return this for
 * chaining. The copy constructor copies the superclass state and then all nine fields here, and
 * clone relies on it. check leaves validation to the superclass, and the two accept methods pass
 * this object to a visitor or a transformer.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class SQI extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {

	/**
	 * Overridden only to narrow the return type, so a chain such as
	 * withName(..).withResourceDir(..) keeps the SQI type; it writes the inherited name field
	 * directly.
	 */
	@Override
	public SQI withName(String value) {
	    this.name = value;
	    return this;
	}

	@Override
	public SQI withContexts(String value) {
	    this.contexts = value;
	    return this;
	}

	/**
	 * Still writes the inherited src field and returns this; the deprecation warns callers but
	 * does not change behaviour.
	 */
	@Deprecated
	@Override
	public SQI withSrc(String value) {
	    this.src = value;
	    return this;
	}

	/**
	 * Bound to the resourceDir attribute; it stays null when the attribute is absent, and no check
	 * in this class rejects null.
	 */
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
	public SQI withResourceDir(String v) {
		resourceDir = v;
		return this;
	}
	
	/**
	 * JAXB only assigns attributes that are present, so this initializer supplies the value when
	 * breakOnSentence is omitted from the XML.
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
	public SQI withBreakOnSentence(boolean v) {
		breakOnSentence = v;
		return this;
	}
	/**
	 * Auto-unboxing means a null argument throws NullPointerException rather than leaving the flag
	 * unchanged; the same holds for every Boolean overload below.
	 */
	@SuppressWarnings("javadoc")
	public SQI withBreakOnSentence(Boolean v) {
		breakOnSentence = v;
		return this;
	}
	
	/**
	 * Of the three break flags only this one defaults to true, so omitting all three attributes
	 * leaves only breakOnParagraph set.
	 */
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
	public SQI withBreakOnParagraph(boolean v) {
		breakOnParagraph = v;
		return this;
	}
	@SuppressWarnings("javadoc")
	public SQI withBreakOnParagraph(Boolean v) {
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
	public SQI withBreakOnLine(boolean v) {
		breakOnLine = v;
		return this;
	}
	@SuppressWarnings("javadoc")
	public SQI withBreakOnLine(Boolean v) {
		breakOnLine = v;
		return this;
	}
	
	/**
	 * Defaults to true, unlike explicitAtomMatch and noOverlap below, which default to false.
	 */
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
	public SQI withMatchAllRules(boolean v) {
		matchAllRules = v;
		return this;
	}
	@SuppressWarnings("javadoc")
	public SQI withMatchAllRules(Boolean v) {
		matchAllRules = v;
		return this;
	}
	
	@XmlAttribute(name="explicitAtomMatch")
	public boolean explicitAtomMatch = false;
	@SuppressWarnings("javadoc")
	public void setExplicitAtomMatch(boolean v) {
		explicitAtomMatch = v;
	}
	@SuppressWarnings("javadoc")
	public boolean isExplicitAtomMatch() {
		return explicitAtomMatch;
	}
	@SuppressWarnings("javadoc")
	public SQI withExplicitAtomMatch(boolean v) {
		explicitAtomMatch = v;
		return this;
	}
	@SuppressWarnings("javadoc")
	public SQI withExplicitAtomMatch(Boolean v) {
		explicitAtomMatch = v;
		return this;
	}
	
	@XmlAttribute(name="noOverlap")
	public boolean noOverlap = false;
	@SuppressWarnings("javadoc")
	public void setNoOverlap(boolean v) {
		noOverlap = v;
	}
	@SuppressWarnings("javadoc")
	public boolean isNoOverlap() {
		return noOverlap;
	}
	@SuppressWarnings("javadoc")
	public SQI withNoOverlap(boolean v) {
		noOverlap = v;
		return this;
	}
	@SuppressWarnings("javadoc")
	public SQI withNoOverlap(Boolean v) {
		noOverlap = v;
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
	public SQI withPrefix(String v) {
		prefix = v;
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
	public SQI withAnnotateUnusedTokensWith(String v) {
		annotateUnusedTokensWith = v;
		return this;
	}
	
	/**
	 * JAXB needs this no-argument constructor to create the object before filling fields; defaults
	 * come from the field initializers.
	 */
	@SuppressWarnings("javadoc")
	public SQI() {
	}
	
	/**
	 * Copies the superclass part first, then each field here; the fields are primitives or
	 * Strings, so the two objects can be changed independently afterwards.
	 */
	@SuppressWarnings("javadoc")
	public SQI(SQI o) {
		super(o);
		resourceDir = o.resourceDir;
		breakOnSentence = o.breakOnSentence;
		breakOnParagraph = o.breakOnParagraph;
		breakOnLine = o.breakOnLine;
		matchAllRules = o.matchAllRules;
		explicitAtomMatch = o.explicitAtomMatch;
		noOverlap = o.noOverlap;
		prefix = o.prefix;
		annotateUnusedTokensWith = o.annotateUnusedTokensWith;
	}
	
	/**
	 * Goes through the copy constructor instead of Object.clone, so any field added to this class
	 * must also be copied there or clones will carry its default.
	 */
	@SuppressWarnings("javadoc")
	@Override
	public SQI clone() {
		return new SQI(this);
	}

	/**
	 * Hands the caller's errorContext to the superclass unchanged, even when null; none of the
	 * fields declared in this class is tested here.
	 */
	@SuppressWarnings("javadoc")
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		super.check(deep, errorContext);
		if(errorContext == null) {
			errorContext = "";
		}
		
	}

	/**
	 * Double dispatch: this has static type SQI here, so the compiler binds the visitor's handle
	 * method that accepts SQI.
	 */
	@SuppressWarnings("javadoc")
	@Override
	public void accept(SemanticProcessor.Visitor v) throws TypedException {
		v.handle(this);
	}

	/**
	 * Same dispatch for a transformer, returning whatever its handle method produces.
	 */
	@SuppressWarnings("javadoc")
	@Override
	public <T> T accept(SemanticProcessor.Transformer<T> t, T []a) throws TypedException {
		return t.handle(this);
	}
}
