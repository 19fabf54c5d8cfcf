/*
 * Abstract root of the transducer pattern classes. It adds no fields of its own and inherits the
 * modification metadata from Modifiable. It narrows the fluent setters to return Pattern so
 * chained calls keep a pattern type. Subclasses must supply clone, and check hands validation to
 * Modifiable.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.linguistic.v10.Modifiable;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class Pattern extends Modifiable implements Checkable, Serializable, exa.bee.Cloneable
{
	@Override
	public Pattern withModifiedBy(String modifiedBy) 
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	@Override
	public Pattern withModifiedAt(Long modifiedAt) 
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	
	public Pattern()
	{
		super();

	}
 
	public Pattern(Pattern o)
	{
		super(o);

	}

	@Override
	public abstract Pattern clone();
	@Override 
	public void check(boolean deep, String errorContext) throws TypedException
	{
		super.check(deep, errorContext);
		if (errorContext == null) errorContext = "";
	}

}
