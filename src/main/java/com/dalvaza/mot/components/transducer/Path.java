/*
 * Path is a deprecated BoolPattern carrying two XML attributes, a string value and a
 * useDisplayForm flag. Fluent setters return Path so chains keep the subtype. The copy constructor
 * copies both attributes after the parent state, and clone uses it. check first runs BoolPattern's
 * validation, then rejects a null or empty value.
 */
package com.dalvaza.mot.components.transducer;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType( XmlAccessType.FIELD)
@Deprecated()
public class Path 
    extends BoolPattern
    implements com.dalvaza.util.Checkable, Serializable, exa.bee.Cloneable
{

	@XmlAttribute( name="value")
    public String value;
	
	@XmlAttribute( name="useDisplayForm")
    public boolean useDisplayForm = true;
	
	
	@Override
	public Path withAnchor(
		boolean anchor)
	{
		this.anchor = anchor;
		return this;
	}
	
	@Override
	public Path withAnchor(
		Boolean anchor)
	{
		this.anchor = anchor;
		return this;
	}
	
	
	@Override
	public Path withPriority(
		int priority)
	{
		this.priority = priority;
		return this;
	}
	
	@Override
	public Path withPriority(
		Integer priority)
	{
		this.priority = priority;
		return this;
	}
	
	
	@Override
	public Path withName(
		String name)
	{
		this.name = name;
		return this;
	}
	
	
	@Override
	public Path withModifiedBy(
		String modifiedBy)
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	
	@Override
	public Path withModifiedAt(
		Long modifiedAt)
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	
	
	public void setValue(
		String value)
	{
		this.value = value;
	}
	public String getValue()
	{
		return this.value;
	}
	
	public Path withValue(
		String value)
	{
		this.value = value;
		return this;
	}
	
	
	public void setUseDisplayForm(
		boolean useDisplayForm)
	{
		this.useDisplayForm = useDisplayForm;
	}
	public boolean isUseDisplayForm()
	{
		return this.useDisplayForm;
	}
	
	public Path withUseDisplayForm(
		boolean useDisplayForm)
	{
		this.useDisplayForm = useDisplayForm;
		return this;
	}
	
	public Path withUseDisplayForm(
		Boolean useDisplayForm)
	{
		// The Boolean argument is auto-unboxed, so passing null throws a NullPointerException
		// instead of storing a value.
		this.useDisplayForm = useDisplayForm;
		return this;
	}
	

    public Path(){}

    /** used for clone */
    public Path(Path o)
    {
        super(o);
        // The string reference is shared with the source object; both fields are copied after
        // super(o) has copied the parent's state.
        this.value = o.value;
        this.useDisplayForm = o.useDisplayForm;
    }

    /** Cloneable */
    @Override
    public Path clone()
    {
        return new Path(this);
    }

    /** Checkable API
        @see com.dalvaza.util.Checkable#check
     */
    @Override
    public void check(boolean deep,String errorContext)
        throws com.dalvaza.util.TypedException 
    {
        super.check(deep,errorContext);
        if (errorContext==null) errorContext = "";
        {
        	// The caller's context is saved so the attribute prefix added below applies only to
        	// these messages and is restored afterwards. For example, a context of "rule A: "
        	// yields "rule A: attribute 'value' of Path:  null is not allowed".
        	final String prevContext = errorContext;
	        errorContext += "attribute 'value' of Path: ";
	        if (value == null)
		        com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+" null is not allowed");
		    // The null guard is repeated so that length() is only called on a non-null string; an
		    // empty string gets its own message.
		    if (value != null && value.length() == 0)
		        com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext+"empty value is not allowed");
	        errorContext = prevContext;
        }
    }

}
