/*
 * Holds the settings of a Negation step, a SemanticProcessor subtype whose resource directory and
 * language code are bound to XML attributes through JAXB field access. Values come from
 * unmarshalling, setters or the chained with methods. The clone method goes through the copy
 * constructor, check adds a language format test after the inherited checks, and accept hands this
 * object to the Negation overloads of a visitor or a transformer.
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
public class Negation extends SemanticProcessor implements Checkable ,Serializable, exa.bee.Cloneable {

	@XmlAttribute(name = "resourceDir")
	public String resourceDir;
	@XmlAttribute(name = "language")
	public String language;
	
	@Override
	public Negation withName(String name) { this.name = name; return this; }
	@Override
	public Negation withContexts(String contexts) { this.contexts = contexts; return this; }
	@Deprecated
	@Override
	public Negation withSrc(String src) { this.src = src; return this; }

	public void setResourceDir(String resourceDir) {this.resourceDir = resourceDir;}
	public String getResourceDir() {return this.resourceDir;}
	public Negation withResourceDir(String resourceDir) { this.resourceDir = resourceDir; return this; }
	public void setLanguage(String language) {this.language = language;}
	public String getLanguage() {return this.language;}
	public Negation withLanguage(String language) { this.language = language; return this; }

	public Negation() { }
	/**
	 * Copies the inherited state through super(o) before the two fields of this class; a field
	 * added later must be copied here as well, or clones will drop it.
	 */
	public Negation(Negation o) { 
		super(o);
		this.resourceDir = o.resourceDir;
		this.language = o.language;
	}
	@Override
	public Negation clone() { return new Negation(this); }

	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		super.check(deep, errorContext);
		if(errorContext == null) errorContext = "";
		String prevContext = errorContext;
		errorContext += "attribute 'language' of Negation: ";
		// Null passes; otherwise the whole value must be two lowercase letters, so "fr" passes and
		// "fr-FR" fails.
		if( (language != null) && !( language.matches( "[a-z]{2}" ) ) ) {
			MOTErrors.throwLING_FATAL( errorContext + "value must match '[a-z]{2}': " + language );
		}
		errorContext = prevContext;
	}
	@Override
	public void accept(Visitor visitor) throws TypedException {
		visitor.handle(this);
	}
	@Override
	public <T> T accept(Transformer<T> transformer, T[] t) throws TypedException {
		return transformer.handle(this);
	}
}
