/*
 * Opt is a Seq pattern with no fields of its own. It re-declares the inherited fluent setters so
 * chained calls keep returning Opt, copies and clones through Seq's copy constructor, and is
 * validated only by Seq's check.
 */
package com.dalvaza.mot.components.transducer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType( XmlAccessType.FIELD)
public class Opt 
    extends Seq
    implements com.dalvaza.util.Checkable, Serializable, exa.bee.Cloneable
{

	@Override
	public Opt withRulePattern(
		RulePattern... values)
	{
		// Values are appended in argument order; an empty varargs call leaves the inherited list
		// unchanged and still returns this for chaining.
		for (RulePattern value: values)
			rulePattern.add(value);
		return this;
	}
	
	@Override
	public Opt withRulePattern(
		java.util.Collection<RulePattern> values)
	{
		rulePattern.addAll(values);
		return this;
	}
	
	
	@Override
	public Opt withPriority(
		int priority)
	{
		this.priority = priority;
		return this;
	}
	
	@Override
	public Opt withPriority(
		Integer priority)
	{
		this.priority = priority;
		return this;
	}
	
	
	@Override
	public Opt withName(
		String name)
	{
		this.name = name;
		return this;
	}
	
	
	@Override
	public Opt withModifiedBy(
		String modifiedBy)
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	
	@Override
	public Opt withModifiedAt(
		Long modifiedAt)
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	

    public Opt(){}

    /** used for clone */
    public Opt(Opt o)
    {
        // Seq's copy constructor supplies all copied state, since Opt adds no fields.
        super(o);
    }

    /** Cloneable */
    @Override
    public Opt clone()
    {
        // Going through the copy constructor keeps the clone's runtime type as Opt rather than
        // Seq.
        return new Opt(this);
    }

    /** Checkable API
        @see com.dalvaza.util.Checkable#check
     */
    @Override
    public void check(boolean deep,String errorContext)
        throws com.dalvaza.util.TypedException 
    {
        // Validation comes entirely from Seq; Opt adds no checks of its own.
        super.check(deep,errorContext);
        if (errorContext==null) errorContext = "";
        
    }

	
}
