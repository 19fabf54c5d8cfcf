/*
 * Paragraph is a BoolPattern with no fields of its own. It re-declares the anchor, priority, name
 * and modification setters so chained calls return Paragraph, clones through BoolPattern's copy
 * constructor, and relies on BoolPattern's check for validation.
 */
package com.dalvaza.mot.components.transducer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType( XmlAccessType.FIELD)
public class Paragraph 
    extends BoolPattern
    implements com.dalvaza.util.Checkable, Serializable, exa.bee.Cloneable
{

	@Override
	public Paragraph withAnchor(
		boolean anchor)
	{
		// The boolean is boxed when stored in the inherited anchor field, so this overload and the
		// Boolean one set the same state.
		this.anchor = anchor;
		return this;
	}
	
	@Override
	public Paragraph withAnchor(
		Boolean anchor)
	{
		this.anchor = anchor;
		return this;
	}
	
	
	@Override
	public Paragraph withPriority(
		int priority)
	{
		this.priority = priority;
		return this;
	}
	
	@Override
	public Paragraph withPriority(
		Integer priority)
	{
		this.priority = priority;
		return this;
	}
	
	
	@Override
	public Paragraph withName(
		String name)
	{
		this.name = name;
		return this;
	}
	
	
	@Override
	public Paragraph withModifiedBy(
		String modifiedBy)
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	
	@Override
	public Paragraph withModifiedAt(
		Long modifiedAt)
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	

    public Paragraph(){}

    /** used for clone */
    public Paragraph(Paragraph o)
    {
        // BoolPattern's copy constructor carries all state, since Paragraph declares none.
        super(o);
    }

    /** Cloneable */
    @Override
    public Paragraph clone()
    {
        // The clone is built with the copy constructor, so it keeps the Paragraph type.
        return new Paragraph(this);
    }

    /** Checkable API
        @see com.dalvaza.util.Checkable#check
     */
    @Override
    public void check(boolean deep,String errorContext)
        throws com.dalvaza.util.TypedException 
    {
        // Only BoolPattern's validation runs; Paragraph contributes no checks.
        super.check(deep,errorContext);
        if (errorContext==null) errorContext = "";
        
    }

	
}
