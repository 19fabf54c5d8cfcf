/*
 * Describes one term of a proximity match: an annotation to look for, an optional value and name,
 * and a mandatory flag that defaults to true, all bound as XML attributes through field access.
 * Unlike the processors in this package it has no superclass, so the copy constructor copies all
 * four fields itself and clone delegates to it. check rejects a null annotation, and that is the
 * only test it makes.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class ProximityElement 
	implements    
		Checkable,
		Serializable,
		exa.bee.Cloneable
{

	@XmlAttribute(name = "annotation")
	public String annotation;
	@XmlAttribute(name = "mandatory")
	public boolean mandatory = true;
	@XmlAttribute(name = "value")
	public String value;
	@XmlAttribute(name = "name")
	public String name;
	

	
	public void setAnnotation(String value) {
		this.annotation = value;
	}

	
	public String getAnnotation() {
		return this.annotation;
	}

	
	public ProximityElement withAnnotation(String value) {
		this.annotation = value;
		return this;
	}
	
	
	
	
	public void setMandatory(boolean value) {
		this.mandatory = value;
	}

	
	public boolean isMandatory() {
		return this.mandatory;
	}

	
	public ProximityElement withMandatory(boolean value) {
		this.mandatory = value;
		return this;
	}

	
	/**
	 * Unboxes its argument, so a null Boolean throws NullPointerException.
	 */
	public ProximityElement withMandatory(Boolean mandatory) {
	
		
		this.mandatory = mandatory;
		return this;
	}

		    
	
	
	
	
	public void setValue(String value) {
		this.value = value;
	}

	
	public String getValue() {
		return this.value;
	}

	
	public ProximityElement withValue(String value) {
		this.value = value;
		return this;
	}
	
	
	
	
	public void setName(String value) {
		this.name = value;
	}

	
	public String getName() {
		return this.name;
	}

	
	public ProximityElement withName(String value) {
		this.name = value;
		return this;
	}
	
	
	
	
	
	

	public ProximityElement() {
		
	}    

	/**
	 * The four fields are strings or a primitive, so this field copy yields an element independent
	 * of the source.
	 */
	public ProximityElement(ProximityElement o) {
		this.annotation = o.annotation;
		this.mandatory = o.mandatory;
		this.value = o.value;
		this.name = o.name;
	}

	@Override
	public ProximityElement clone() {
		return new ProximityElement(this);
	}

	/**
	 * Callable directly or from Proximity.check, which passes its context with in Proximity:
	 * appended.
	 */
	public void check(boolean deep, String context)
		 throws TypedException
	{	    

		
		if (context==null) context="";

		
		String prevContext=context;

		
		context=prevContext + "attribute 'annotation' of ProximityElement: ";
		// A missing annotation is reported with the context in front, for example in Proximity:
		// attribute 'annotation' of ProximityElement: followed by null is not allowed.
		if(annotation==null)
			MOTErrors.throwLING_FATAL(context+" null is not allowed");
		context=prevContext;

		
		prevContext=context;

		
		context=prevContext + "attribute 'value' of ProximityElement: ";
		context=prevContext;

		
		prevContext=context;

		
		context=prevContext + "attribute 'name' of ProximityElement: ";
		context=prevContext;
	}


}
