/*
 * A BoolPattern leaf with no fields of its own. Its members only override inherited fluent setters
 * so each returns PatternRef, which keeps the concrete type through a chain such as new
 * PatternRef().withName(n).withPriority(2).
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class PatternRef extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable
{
	 @Override 
	 public PatternRef withAnchor(boolean anchor)
	 {
		 this.anchor=anchor;
		 return this;
	 }
	 @Override 
	 public PatternRef withAnchor(Boolean anchor)
	 {
		 this.anchor=anchor;
		 return this;
	 }

	 @Override 
	 public PatternRef withPriority(int priority)
	 {
		 this.priority=priority;
		 return this;
	 }
	 @Override 
	 public PatternRef withPriority(Integer priority)
	 {
		 this.priority=priority;
		 return this;
	 }

	 @Override 
	 public PatternRef withName(String name)
	 {
		 this.name=name;
		 return this;
	 }
	
	@Override
	public PatternRef withModifiedBy(String modifiedBy) 
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	@Override
	public PatternRef withModifiedAt(Long modifiedAt) 
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	
	public PatternRef()
	{
		super();

	}
 
	public PatternRef(PatternRef o)
	{
		super(o);

	}

	/**
	 * The copy holds whatever the BoolPattern copy constructor copies, since this class adds
	 * nothing to copy; name and priority come from RulePattern's copy constructor.
	 */
	@Override
	public PatternRef clone()
	{
		return new PatternRef(this);
	}

	/**
	 * Validation is entirely inherited; no rule specific to this class is checked here.
	 */
	@Override 
	public void check(boolean deep, String errorContext) throws TypedException
	{
		super.check(deep, errorContext);
		if (errorContext == null) errorContext = "";
	}

}
