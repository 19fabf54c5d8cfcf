/*
 * A BoolPattern leaf with no state of its own, bound to the Punct element in SequentialPattern's
 * child list. Its overrides narrow the fluent setters to return Punct, clone goes through the copy
 * constructor, and check adds nothing to the inherited validation.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class Punct extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable
{
	 @Override 
	 public Punct withAnchor(boolean anchor)
	 {
		 this.anchor=anchor;
		 return this;
	 }
	 @Override 
	 public Punct withAnchor(Boolean anchor)
	 {
		 this.anchor=anchor;
		 return this;
	 }

	 @Override 
	 public Punct withPriority(int priority)
	 {
		 this.priority=priority;
		 return this;
	 }
	 @Override 
	 public Punct withPriority(Integer priority)
	 {
		 this.priority=priority;
		 return this;
	 }

	 @Override 
	 public Punct withName(String name)
	 {
		 this.name=name;
		 return this;
	 }
	
	@Override
	public Punct withModifiedBy(String modifiedBy) 
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	@Override
	public Punct withModifiedAt(Long modifiedAt) 
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	
	public Punct()
	{
		super();

	}
 
	public Punct(Punct o)
	{
		super(o);

	}

	/**
	 * Returns a new object rather than this, so changing the clone's name or priority leaves the
	 * original untouched.
	 */
	@Override
	public Punct clone()
	{
		return new Punct(this);
	}

	@Override 
	public void check(boolean deep, String errorContext) throws TypedException
	{
		super.check(deep, errorContext);
		if (errorContext == null) errorContext = "";
	}

}
