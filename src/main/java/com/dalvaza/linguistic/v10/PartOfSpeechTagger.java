/*
 * Holds the JAXB-bound settings of a part-of-speech tagging step: a SemanticProcessor with a
 * resource directory, a two-letter language code and a normalize flag that defaults to true.
 * Fluent with* methods and plain setters write the same public fields, and the with* variants
 * return this so calls can be chained. clone goes through the copy constructor, and check
 * validates the language after the inherited checks. accept hands this object to a visitor or
 * transformer.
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
public class PartOfSpeechTagger 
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
	@XmlAttribute(name = "normalize")
	public boolean normalize = true;
	

	

	public PartOfSpeechTagger withName(String name) {
		this.name = name;
		return this;
	}

	
	public PartOfSpeechTagger withContexts(String contexts) {
		this.contexts = contexts;
		return this;
	}

	
	@Deprecated
	public PartOfSpeechTagger withSrc(String src) {
		this.src = src;
		return this;
	}

	

	
	public void setResourceDir(String value) {
		this.resourceDir = value;
	}

	
	public String getResourceDir() {
		return this.resourceDir;
	}

	
	public PartOfSpeechTagger withResourceDir(String value) {
		this.resourceDir = value;
		return this;
	}

	
	
	public void setLanguage(String value) {
		this.language = value;
	}

	
	public String getLanguage() {
		return this.language;
	}

	
	public PartOfSpeechTagger withLanguage(String value) {
		this.language = value;
		return this;
	}

	
	
	public void setNormalize(boolean value) {
		this.normalize = value;
	}

	
	public boolean isNormalize() {
		return this.normalize;
	}

	
	public PartOfSpeechTagger withNormalize(boolean value) {
		this.normalize = value;
		return this;
	}

	
	/**
	 * Unboxes its argument, so passing a null Boolean throws NullPointerException.
	 */
	public PartOfSpeechTagger withNormalize(Boolean normalize) {
	
		this.normalize = normalize;
		return this;
	}

		    

	public PartOfSpeechTagger() {
		
		
	}    

	/**
	 * Copies field by field after passing the inherited state to the SemanticProcessor copy
	 * constructor.
	 */
	public PartOfSpeechTagger(PartOfSpeechTagger o) {
		super(o);
		this.resourceDir = o.resourceDir;
		this.language = o.language;
		this.normalize = o.normalize;
	}

	@Override
	public PartOfSpeechTagger clone() {
		return new PartOfSpeechTagger(this);
	}

	public void check(boolean deep, String context)
		 throws TypedException
	{	    
		super.check(deep,context);

		
		// A null context becomes empty so that the error prefix built below never starts with the
		// text null.
		if (context==null) context="";

		String prevContext=context;

		
		context=prevContext + "attribute 'language' of PartOfSpeechTagger: ";
		// A null language skips the test. Otherwise matches needs the whole string to fit, so en
		// passes while EN, eng or an empty string are reported with the prefixed context.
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
