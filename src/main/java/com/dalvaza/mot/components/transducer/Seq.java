/*
 * The concrete form of SequentialPattern: an ordered list of child patterns with no extra
 * attributes, which Plus, Star and Sub extend. Each override only narrows a fluent return type to
 * Seq. Storing children, deep copying and the non-empty check all live in SequentialPattern.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class Seq extends SequentialPattern implements Checkable, Serializable, exa.bee.Cloneable
{

	 /**
	  * Adds the elements in argument order after any existing children; a call with no arguments
	  * leaves the list unchanged and still returns this.
	  */
	 @Override 
	 public Seq withRulePattern(RulePattern... __values)
	 {
			 for (RulePattern __value: __values) {
				rulePattern.add(__value);
			 }
			 return this;
	 }
	 @Override 
	 public Seq withRulePattern(Collection<RulePattern> __values)
	 {
			 rulePattern.addAll(__values);
			 return this;
	 }

	 @Override 
	 public Seq withPriority(int priority)
	 {
		 this.priority=priority;
		 return this;
	 }
	 @Override 
	 public Seq withPriority(Integer priority)
	 {
		 this.priority=priority;
		 return this;
	 }

	 @Override 
	 public Seq withName(String name)
	 {
		 this.name=name;
		 return this;
	 }
	
	@Override
	public Seq withModifiedBy(String modifiedBy) 
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	@Override
	public Seq withModifiedAt(Long modifiedAt) 
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	
	public Seq()
	{
		super();

	}
 
	public Seq(Seq o)
	{
		super(o);

	}

	/**
	 * Deep copy: new Seq(this) clones every child through SequentialPattern's copy constructor.
	 */
	@Override
	public Seq clone()
	{
		return new Seq(this);
	}

	@Override 
	public void check(boolean deep, String errorContext) throws TypedException
	{
		super.check(deep, errorContext);
		if (errorContext == null) errorContext = "";
	}

}
