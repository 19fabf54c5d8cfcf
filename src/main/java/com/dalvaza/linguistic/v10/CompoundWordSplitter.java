/*
 * Holds the XML-bound switches of a SemanticProcessor subtype: whether annotations are tokenized
 * and whether camel-case and underscore splitting apply. Each switch has a setter, a getter and
 * chaining with-methods, and the inherited with-methods are overridden so chaining keeps this
 * type. The copy constructor backs clone, check adds no rules beyond the inherited ones, and the
 * accept pair hands this object to a visitor or transformer.
 */
package com.dalvaza.linguistic.v10;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class CompoundWordSplitter extends SemanticProcessor implements com.dalvaza.util.Checkable, java.io.Serializable, exa.bee.Cloneable {
	/**
	 * All three defaults are true, so an XML element that omits one of these attributes gets that
	 * behaviour switched on; JAXB assigns only the attributes present.
	 */
	@XmlAttribute(name = "tokenizeAnnotations")
	
	public boolean tokenizeAnnotations = true;
	@XmlAttribute(name = "doCamelCase")
	
	public boolean doCamelCase = true;
	@XmlAttribute(name = "doUnderscore")
	
	public boolean doUnderscore = true;


	@Override
	public CompoundWordSplitter withName(String name) {
		this.name = name;
		return this;
	}
	
	@Override
	public CompoundWordSplitter withContexts(String contexts) {
		this.contexts = contexts;
		return this;
	}
	
	@Override
	@Deprecated
	public CompoundWordSplitter withSrc(String src) {
		this.src = src;
		return this;
	}

	public void setTokenizeAnnotations(boolean tokenizeAnnotations)
	 {
		this.tokenizeAnnotations =tokenizeAnnotations;
	}
	public boolean isTokenizeAnnotations()
	 {
		return tokenizeAnnotations;
	}
		public CompoundWordSplitter withTokenizeAnnotations(boolean tokenizeAnnotations)
	 {
		this.tokenizeAnnotations = tokenizeAnnotations;
		return this;
	}
	/**
	 * Unboxes the argument, so null throws NullPointerException; the same holds for the other
	 * Boolean overloads.
	 */
	public CompoundWordSplitter withTokenizeAnnotations(Boolean tokenizeAnnotations)
	 {
		this.tokenizeAnnotations = tokenizeAnnotations;
		return this;
	}
	


	public void setDoCamelCase(boolean doCamelCase)
	 {
		this.doCamelCase =doCamelCase;
	}
	public boolean isDoCamelCase()
	 {
		return doCamelCase;
	}
		public CompoundWordSplitter withDoCamelCase(boolean doCamelCase)
	 {
		this.doCamelCase = doCamelCase;
		return this;
	}
	public CompoundWordSplitter withDoCamelCase(Boolean doCamelCase)
	 {
		this.doCamelCase = doCamelCase;
		return this;
	}
	


	public void setDoUnderscore(boolean doUnderscore)
	 {
		this.doUnderscore =doUnderscore;
	}
	public boolean isDoUnderscore()
	 {
		return doUnderscore;
	}
		public CompoundWordSplitter withDoUnderscore(boolean doUnderscore)
	 {
		this.doUnderscore = doUnderscore;
		return this;
	}
	public CompoundWordSplitter withDoUnderscore(Boolean doUnderscore)
	 {
		this.doUnderscore = doUnderscore;
		return this;
	}
	


	public CompoundWordSplitter(){
		super();
	}
	
	/**
	 * Delegates inherited state to the parent copy constructor, then copies the three switches by
	 * value.
	 */
	public CompoundWordSplitter(CompoundWordSplitter o) {
		super(o);
		
		this.tokenizeAnnotations = o.tokenizeAnnotations;
		this.doCamelCase = o.doCamelCase;
		this.doUnderscore = o.doUnderscore;
	}
	
	@Override
	public CompoundWordSplitter clone()
	{
		return new CompoundWordSplitter(this);
	}
	
	public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException 
	{
		super.check(deep, errorContext);
		if (errorContext == null) { errorContext = ""; }
		
	}
	
	/**
	 * Passing this selects the visitor's CompoundWordSplitter overload of handle.
	 */
	public void accept(com.dalvaza.linguistic.v10.SemanticProcessor.Visitor visitor) throws com.dalvaza.util.TypedException {
		visitor.handle(this);
	}
	
	public <T> T accept(com.dalvaza.linguistic.v10.SemanticProcessor.Transformer<T> transformer, T[] t) throws com.dalvaza.util.TypedException {
		return transformer.handle(this);
	}
	
}
