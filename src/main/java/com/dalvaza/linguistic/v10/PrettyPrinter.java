/*
 * Holds the JAXB-bound settings of an output step: a SemanticProcessor with an output target that
 * defaults to stdout and an html flag that defaults to true. Because JAXB builds instances through
 * the no-argument constructor, these field initializers stay in force for any attribute absent
 * from the XML. Setters and chaining with* methods write the same fields, clone copies through the
 * copy constructor, and check adds nothing beyond the inherited validation.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class PrettyPrinter 
	extends    
		SemanticProcessor      
	implements    
		Checkable,
		Serializable,
		exa.bee.Cloneable
{

	@XmlAttribute(name = "output")
	public String output = "stdout";
	@XmlAttribute(name = "html")
	public boolean html = true;
	

	

	public PrettyPrinter withName(String name) {
		this.name = name;
		return this;
	}

	
	public PrettyPrinter withContexts(String contexts) {
		this.contexts = contexts;
		return this;
	}

	
	@Deprecated
	public PrettyPrinter withSrc(String src) {
		this.src = src;
		return this;
	}

	

	
	public void setOutput(String value) {
		this.output = value;
	}

	
	public String getOutput() {
		return this.output;
	}

	
	public PrettyPrinter withOutput(String value) {
		this.output = value;
		return this;
	}

	
	
	public void setHtml(boolean value) {
		this.html = value;
	}

	
	public boolean isHtml() {
		return this.html;
	}

	
	public PrettyPrinter withHtml(boolean value) {
		this.html = value;
		return this;
	}

	
	/**
	 * Unboxes its argument, so a null Boolean throws NullPointerException rather than keeping the
	 * default.
	 */
	public PrettyPrinter withHtml(Boolean html) {
	
		this.html = html;
		return this;
	}

		    

	public PrettyPrinter() {
		
		
	}    

	public PrettyPrinter(PrettyPrinter o) {
		super(o);
		this.output = o.output;
		this.html = o.html;
	}

	@Override
	public PrettyPrinter clone() {
		return new PrettyPrinter(this);
	}

	public void check(boolean deep, String context)
		 throws TypedException
	{	    
		super.check(deep,context);

		
		if (context==null) context="";
	}

	/**
	 * Double dispatch: the call resolves to the visitor's handle overload for PrettyPrinter.
	 */
	@Override
	public void accept(Visitor visitor) throws TypedException {
		visitor.handle(this);
	}

	@Override
	public <T> T accept(Transformer<T> transformer, T[] array) throws TypedException {
		return transformer.handle(this);
	}




}
