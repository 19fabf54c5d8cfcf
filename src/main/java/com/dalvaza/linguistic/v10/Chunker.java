/*
 * Describes a SemanticProcessor subtype configured by a resource directory and an optional
 * two-letter language code, both bound to XML attributes. The inherited with-methods are
 * overridden to return Chunker so chained calls keep the concrete type, check enforces the
 * language format, and the accept pair dispatches this object to a visitor or transformer.
 */
package com.dalvaza.linguistic.v10;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Chunker extends SemanticProcessor implements com.dalvaza.util.Checkable, java.io.Serializable, exa.bee.Cloneable {
	@XmlAttribute(name = "resourceDir")
	
	public String resourceDir;
	@XmlAttribute(name = "language")
	
	public String language;


	@Override
	public Chunker withName(String name) {
		this.name = name;
		return this;
	}
	
	@Override
	public Chunker withContexts(String contexts) {
		this.contexts = contexts;
		return this;
	}
	
	@Override
	@Deprecated
	public Chunker withSrc(String src) {
		this.src = src;
		return this;
	}

	public void setResourceDir(String resourceDir)
	 {
		this.resourceDir =resourceDir;
	}
	public String getResourceDir()
	 {
		return resourceDir;
	}
		public Chunker withResourceDir(String resourceDir)
	 {
		this.resourceDir = resourceDir;
		return this;
	}
	


	public void setLanguage(String language)
	 { 
		this.language =language;
	}
	public String getLanguage()
	 {
		return language;
	}
		public Chunker withLanguage(String language)
	 {
		this.language = language;
		return this;
	}
	


	public Chunker(){
		super();
	}
	
	public Chunker(Chunker o) {
		super(o);
		
		this.resourceDir = o.resourceDir;
		this.language = o.language;
	}
	
	@Override
	public Chunker clone()
	{
		return new Chunker(this);
	}
	
	public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException 
	{
		super.check(deep, errorContext);
		if (errorContext == null) { errorContext = ""; }
		
		String oldContext = errorContext;
		
		errorContext = oldContext + "attribute 'language' of Chunker: ";
		
		
		// A null language passes; otherwise String.matches requires the whole value to fit the
		// pattern, so "en" passes while "EN", "eng" or "e" are reported.
		if ((language != null) &&
		!language.matches("[a-z]{2}")) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext + 
			"value must match '[a-z]{2}': " + language);
		}
		
		errorContext = oldContext;
		
		
	}
	
	/**
	 * Passing this lets overload resolution pick the Chunker-specific handle method on the
	 * visitor.
	 */
	public void accept(com.dalvaza.linguistic.v10.SemanticProcessor.Visitor visitor) throws com.dalvaza.util.TypedException {
		visitor.handle(this);
	}
	
	/**
	 * Returns whatever the transformer's Chunker handler produces.
	 */
	public <T> T accept(com.dalvaza.linguistic.v10.SemanticProcessor.Transformer<T> transformer, T[] t) throws com.dalvaza.util.TypedException {
		return transformer.handle(this);
	}
	
}
