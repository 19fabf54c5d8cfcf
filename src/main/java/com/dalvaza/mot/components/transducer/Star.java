/*
 * A Seq with an extra max attribute that defaults to Integer.MAX_VALUE when the XML omits it. Its
 * shown members mirror Plus, so here the two differ only in class and element name. Children and
 * the non-empty rule come from SequentialPattern, and the fluent overrides only narrow return
 * types to Star.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Star extends Seq implements Checkable, Serializable, exa.bee.Cloneable
{
	/**
	*  \note Must be great strictly than zero.
	*/
	@XmlAttribute(name = "max")
	public int max = Integer.MAX_VALUE;
	 @Override 
	 public Star withRulePattern(RulePattern... __values)
	 {
			 for (RulePattern __value: __values) {
				rulePattern.add(__value);
			 }
			 return this;
	 }
	 /**
	  * Appends the collection's elements after any existing children in iteration order, sharing
	  * the instances rather than cloning them.
	  */
	 @Override 
	 public Star withRulePattern(Collection<RulePattern> __values)
	 {
			 rulePattern.addAll(__values);
			 return this;
	 }

	 @Override 
	 public Star withPriority(int priority)
	 {
		 this.priority=priority;
		 return this;
	 }
	 @Override 
	 public Star withPriority(Integer priority)
	 {
		 this.priority=priority;
		 return this;
	 }

	 @Override 
	 public Star withName(String name)
	 {
		 this.name=name;
		 return this;
	 }
	
	@Override
	public Star withModifiedBy(String modifiedBy) 
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	@Override
	public Star withModifiedAt(Long modifiedAt) 
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	
	/**
	*  \note Must be great strictly than zero.
	*/
	public void setMax(int max) { this.max = max; }
	/**
	*  \note Must be great strictly than zero.
	*/
	public int getMax() { return this.max; }
	/**
	*  \note Must be great strictly than zero.
	*/
	public Star withMax(int max) { this.max = max; return this; }
	/**
	*  \note Must be great strictly than zero.
	*/
	public Star withMax(Integer max) { this.max = max; return this; }

	public Star()
	{
		super();

	}
 
	public Star(Star o)
	{
		super(o);
		  // clone relies on this line: without it, a cloned Star would fall back to the
		  // Integer.MAX_VALUE default instead of the source's max.
		  this.max = o.max;

	}

	@Override
	public Star clone()
	{
		return new Star(this);
	}

	/**
	 * Validation is inherited, so a Star with an empty child list fails the SequentialPattern
	 * check.
	 */
	@Override 
	public void check(boolean deep, String errorContext) throws TypedException
	{
		super.check(deep, errorContext);
		if (errorContext == null) errorContext = "";
	}

}
