/*
 * Holds the JAXB-bound settings of a phonetization step: a SemanticProcessor subclass carrying a
 * resource directory and an optional two-letter language code, both bound as XML attributes
 * through field access. Setters and chaining with* methods write the public fields directly. clone
 * builds a new instance through the copy constructor, and check runs the inherited validation
 * before testing the language pattern.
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
public class Phonetizer 
	extends    
		SemanticProcessor      
	implements    
		Checkable,
		Serializable,
		exa.bee.Cloneable
{

	@XmlAttribute(name = "resourceDir")
	public String resourceDir;
	@XmlAttribute(name = "language")
	public String language;
	
	

	

	public Phonetizer withName(String name) {
		this.name = name;
		return this;
	}

	
	public Phonetizer withContexts(String contexts) {
		this.contexts = contexts;
		return this;
	}

	
	@Deprecated
	public Phonetizer withSrc(String src) {
		this.src = src;
		return this;
	}

	

	
	public void setResourceDir(String value) {
		this.resourceDir = value;
	}

	
	public String getResourceDir() {
		return this.resourceDir;
	}

	
	public Phonetizer withResourceDir(String value) {
		this.resourceDir = value;
		return this;
	}

	
	
	public void setLanguage(String value) {
		this.language = value;
	}

	
	public String getLanguage() {
		return this.language;
	}

	
	public Phonetizer withLanguage(String value) {
		this.language = value;
		return this;
	}

	
	
	

	public Phonetizer() {
		
		
	}    

	/**
	 * The String references are shared, which is harmless because strings are immutable. Inherited
	 * state is passed to the SemanticProcessor copy constructor.
	 */
	public Phonetizer(Phonetizer o) {
		super(o);
		this.resourceDir = o.resourceDir;
		this.language = o.language;
	}

	@Override
	public Phonetizer clone() {
		return new Phonetizer(this);
	}

	public void check(boolean deep, String context)
		 throws TypedException
	{	    
		super.check(deep,context);

		
		if (context==null) context="";

		String prevContext=context;

		
		context=prevContext + "attribute 'language' of Phonetizer: ";
		// An unset language is accepted. A set one must be exactly two lowercase ASCII letters, so
		// fr passes and Fr or fra are reported.
		if(language!=null) {
			if(!language.matches("[a-z]{2}"))
				MOTErrors.throwLING_FATAL(context+"value must match '[a-z]{2}': "+language);
		}
		context=prevContext;
	}

	@Override
	public void accept(Visitor visitor) throws TypedException {
		visitor.handle(this);
	}

	@Override
	public <T> T accept(Transformer<T> transformer, T[] array) throws TypedException {
		return transformer.handle(this);
	}




}
