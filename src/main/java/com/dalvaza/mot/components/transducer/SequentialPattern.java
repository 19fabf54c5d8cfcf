/*
 * Base for patterns built from an ordered list of child RulePatterns, which JAXB fills from the
 * child elements listed below; Seq and through it Plus and Star inherit it. The list starts empty.
 * The withRulePattern overloads append to it, getRulePattern reads it live, and the copy
 * constructor deep-clones it. check recurses into the children when deep is set and then requires
 * the list to be non-empty.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class SequentialPattern extends RulePattern implements Checkable, Serializable, exa.bee.Cloneable
{
	/**
	 * Each allowed child element name maps to the class JAXB instantiates for it, and
	 * unmarshalling keeps document order, so the list order matches the XML; an element name not
	 * listed here is not mapped into this list.
	 */
	@XmlElements({
		@XmlElement(name="Near", namespace="exa:com.dalvaza.mot.components.transducer", type=Near.class),
		@XmlElement(name="Noblank", namespace="exa:com.dalvaza.mot.components.transducer", type=Noblank.class),
		@XmlElement(name="TRule", namespace="exa:com.dalvaza.mot.components.transducer", type=TRule.class),
		@XmlElement(name="TInclude", namespace="exa:com.dalvaza.mot.components.transducer", type=TInclude.class),
		@XmlElement(name="TImport", namespace="exa:com.dalvaza.mot.components.transducer", type=TImport.class),
		@XmlElement(name="Seq", namespace="exa:com.dalvaza.mot.components.transducer", type=Seq.class),
		@XmlElement(name="Iter", namespace="exa:com.dalvaza.mot.components.transducer", type=Iter.class),
		@XmlElement(name="Star", namespace="exa:com.dalvaza.mot.components.transducer", type=Star.class),
		@XmlElement(name="Plus", namespace="exa:com.dalvaza.mot.components.transducer", type=Plus.class),
		@XmlElement(name="Opt", namespace="exa:com.dalvaza.mot.components.transducer", type=Opt.class),
		@XmlElement(name="Sub", namespace="exa:com.dalvaza.mot.components.transducer", type=Sub.class),
		@XmlElement(name="Or", namespace="exa:com.dalvaza.mot.components.transducer", type=Or.class),
		@XmlElement(name="PatternRef", namespace="exa:com.dalvaza.mot.components.transducer", type=PatternRef.class),
		@XmlElement(name="Bor", namespace="exa:com.dalvaza.mot.components.transducer", type=Bor.class),
		@XmlElement(name="Band", namespace="exa:com.dalvaza.mot.components.transducer", type=Band.class),
		@XmlElement(name="Bnot", namespace="exa:com.dalvaza.mot.components.transducer", type=Bnot.class),
		@XmlElement(name="And", namespace="exa:com.dalvaza.mot.components.transducer", type=And.class),
		@XmlElement(name="Not", namespace="exa:com.dalvaza.mot.components.transducer", type=Not.class),
		@XmlElement(name="Nor", namespace="exa:com.dalvaza.mot.components.transducer", type=Nor.class),
		@XmlElement(name="TokenKind", namespace="exa:com.dalvaza.mot.components.transducer", type=TokenKind.class),
		@XmlElement(name="Paragraph", namespace="exa:com.dalvaza.mot.components.transducer", type=Paragraph.class),
		@XmlElement(name="Sentence", namespace="exa:com.dalvaza.mot.components.transducer", type=Sentence.class),
		@XmlElement(name="Dash", namespace="exa:com.dalvaza.mot.components.transducer", type=Dash.class),
		@XmlElement(name="Punct", namespace="exa:com.dalvaza.mot.components.transducer", type=Punct.class),
		@XmlElement(name="Digits", namespace="exa:com.dalvaza.mot.components.transducer", type=Digits.class),
		@XmlElement(name="Alnum", namespace="exa:com.dalvaza.mot.components.transducer", type=Alnum.class),
		@XmlElement(name="Alpha", namespace="exa:com.dalvaza.mot.components.transducer", type=Alpha.class),
		@XmlElement(name="TokenLanguage", namespace="exa:com.dalvaza.mot.components.transducer", type=TokenLanguage.class),
		@XmlElement(name="AnyToken", namespace="exa:com.dalvaza.mot.components.transducer", type=AnyToken.class),
		@XmlElement(name="TokenRegexp", namespace="exa:com.dalvaza.mot.components.transducer", type=TokenRegexp.class),
		@XmlElement(name="Word", namespace="exa:com.dalvaza.mot.components.transducer", type=Word.class),
		@XmlElement(name="Annotation", namespace="exa:com.dalvaza.mot.components.transducer", type=Annotation.class),
		@XmlElement(name="AnnotationRegexp", namespace="exa:com.dalvaza.mot.components.transducer", type=AnnotationRegexp.class),
		@XmlElement(name="Path", namespace="exa:com.dalvaza.mot.components.transducer", type=Path.class),
		@XmlElement(name="Ctx", namespace="exa:com.dalvaza.mot.components.transducer", type=Ctx.class)
	})
	public List<RulePattern> rulePattern = new ArrayList<RulePattern>();
	 @Override 
	 public SequentialPattern withPriority(int priority)
	 {
		 this.priority=priority;
		 return this;
	 }
	 @Override 
	 public SequentialPattern withPriority(Integer priority)
	 {
		 this.priority=priority;
		 return this;
	 }

	 @Override 
	 public SequentialPattern withName(String name)
	 {
		 this.name=name;
		 return this;
	 }
	
	@Override
	public SequentialPattern withModifiedBy(String modifiedBy) 
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	@Override
	public SequentialPattern withModifiedAt(Long modifiedAt) 
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	
	/**
	 * Returns the live list, not a copy, so changes made through it alter this pattern and are
	 * seen by check and clone.
	 */
	public List<RulePattern> getRulePattern() { return this.rulePattern; }
	/**
	 * Adds the same instances in order, without cloning, and accepts duplicates and nulls; a null
	 * element later makes a deep check throw NullPointerException at it.check.
	 */
	public SequentialPattern withRulePattern(RulePattern... __values)
	{
			 for (RulePattern __value: __values) {
				rulePattern.add(__value);
			 }
		return this;
	}
	public SequentialPattern withRulePattern(Collection<RulePattern> __values)
	{
			 rulePattern.addAll(__values);
		return this;
	}

	public SequentialPattern()
	{
		super();

	}
 
	public SequentialPattern(SequentialPattern o)
	{
		super(o);
		 // The null test covers a source whose public list was set to null; the copy then keeps
		 // the empty list from its own field initializer.
		 if (o.rulePattern!=null) {
			 for (RulePattern it: o.rulePattern) {
				 // Each child is cloned rather than shared, so the copy can be edited without
				 // touching the source; for children that are themselves SequentialPatterns this
				 // recurses and copies their nested lists too.
				 rulePattern.add(it.clone());
			 }
		 }
	}

	@Override
	public abstract SequentialPattern clone();
	@Override 
	public void check(boolean deep, String errorContext) throws TypedException
	{
		super.check(deep, errorContext);
		String prevContext;
		if (errorContext == null) errorContext = "";
		// With deep set, every child is checked with the context extended by "in
		// SequentialPattern: ". For a caller context of "rule A: ", a child sees "rule A: in
		// SequentialPattern: ", and a child nested one level further sees the phrase twice.
		if (deep) {
			if (rulePattern != null) {
				prevContext = errorContext;
				errorContext = errorContext+("in SequentialPattern: ");
				for (RulePattern it: rulePattern) {
					it.check(deep, errorContext);
				}
				// Restoring the caller's context keeps the prefix out of this pattern's own error
				// message below.
				errorContext = prevContext;
			}
		}
		prevContext = errorContext;
		// A null or empty list is reported through MOTErrors.throwLING_FATAL whether or not deep
		// is set. With a caller context of "rule A: ", the message reads "rule A:  empty list
		// rulePattern", with two spaces from the concatenation.
		if (rulePattern == null || rulePattern.isEmpty()) MOTErrors.throwLING_FATAL(errorContext+" empty list rulePattern");
		errorContext = prevContext;
	}

}
