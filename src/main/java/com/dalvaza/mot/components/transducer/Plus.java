/*
 * A Seq that also carries a max attribute bound from XML, which defaults to Integer.MAX_VALUE when
 * the attribute is absent. Children are held and validated by SequentialPattern, so a Plus needs
 * at least one child pattern to pass check. The fluent overrides only narrow return types to Plus.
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
public class Plus extends Seq implements Checkable, Serializable, exa.bee.Cloneable
{
	/**
	*  \note Must be greater strictly than zero.
	*/
	@XmlAttribute(name = "max")
	public int max = Integer.MAX_VALUE;
	 /**
	  * Appends the given instances in argument order without cloning them, so the same child
	  * object can end up shared by two patterns; a null array throws NullPointerException.
	  */
	 @Override 
	 public Plus withRulePattern(RulePattern... __values)
	 {
			 for (RulePattern __value: __values) {
				rulePattern.add(__value);
			 }
			 return this;
	 }
	 @Override 
	 public Plus withRulePattern(Collection<RulePattern> __values)
	 {
			 rulePattern.addAll(__values);
			 return this;
	 }

	 @Override 
	 public Plus withPriority(int priority)
	 {
		 this.priority=priority;
		 return this;
	 }
	 @Override 
	 public Plus withPriority(Integer priority)
	 {
		 this.priority=priority;
		 return this;
	 }

	 @Override 
	 public Plus withName(String name)
	 {
		 this.name=name;
		 return this;
	 }
	
	@Override
	public Plus withModifiedBy(String modifiedBy) 
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	@Override
	public Plus withModifiedAt(Long modifiedAt) 
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	
	/**
	*  \note Must be greater strictly than zero.
	*/
	public void setMax(int max) { this.max = max; }
	/**
	*  \note Must be greater strictly than zero.
	*/
	public int getMax() { return this.max; }
	/**
	*  \note Must be greater strictly than zero.
	*/
	public Plus withMax(int max) { this.max = max; return this; }
	/**
	*  \note Must be greater strictly than zero.
	*/
	public Plus withMax(Integer max) { this.max = max; return this; }

	public Plus()
	{
		super();

	}
 
	public Plus(Plus o)
	{
		super(o);
		  // max is copied after super(o) has deep-cloned the children, so the copy gets new child
		  // objects while max is a plain int value.
		  this.max = o.max;

	}

	@Override
	public Plus clone()
	{
		return new Plus(this);
	}

	@Override 
	public void check(boolean deep, String errorContext) throws TypedException
	{
		super.check(deep, errorContext);
		if (errorContext == null) errorContext = "";
	}

}
