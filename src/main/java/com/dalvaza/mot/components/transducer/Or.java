/*
 * Or is a DisjunctivePattern with no fields of its own. It overrides the inherited fluent setters
 * so chains keep the Or type, copies through the parent's copy constructor for clone, and
 * validates only through the parent's check.
 */
package com.dalvaza.mot.components.transducer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType( XmlAccessType.FIELD)
public class Or 
    extends DisjunctivePattern
    implements com.dalvaza.util.Checkable, Serializable, exa.bee.Cloneable
{

	@Override
	public Or withRulePattern(
		RulePattern... values)
	{
		// Each value is added in argument order; passing no values returns this unchanged.
		for (RulePattern value: values)
			rulePattern.add(value);
		return this;
	}
	
	@Override
	public Or withRulePattern(
		java.util.Collection<RulePattern> values)
	{
		rulePattern.addAll(values);
		return this;
	}
	
	
	@Override
	public Or withPriority(
		int priority)
	{
		this.priority = priority;
		return this;
	}
	
	@Override
	public Or withPriority(
		Integer priority)
	{
		this.priority = priority;
		return this;
	}
	
	
	@Override
	public Or withName(
		String name)
	{
		this.name = name;
		return this;
	}
	
	
	@Override
	public Or withModifiedBy(
		String modifiedBy)
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	
	@Override
	public Or withModifiedAt(
		Long modifiedAt)
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	

    public Or(){}

    /** used for clone */
    public Or(Or o)
    {
        // DisjunctivePattern's copy constructor copies all state, because Or declares no extra
        // fields.
        super(o);
    }

    /** Cloneable */
    @Override
    public Or clone()
    {
        // Building the clone with the copy constructor keeps its runtime type as Or.
        return new Or(this);
    }

    /** Checkable API
        @see com.dalvaza.util.Checkable#check
     */
    @Override
    public void check(boolean deep,String errorContext)
        throws com.dalvaza.util.TypedException 
    {
        // All validation is delegated to DisjunctivePattern, with no Or-specific rules.
        super.check(deep,errorContext);
        if (errorContext==null) errorContext = "";
        
    }

	
}
