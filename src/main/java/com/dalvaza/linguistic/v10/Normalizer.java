/*
 * Holds the settings of a Normalizer step, a SemanticProcessor subtype whose input tags and
 * integer trust level are bound to XML attributes through JAXB field access. Its check adds no
 * rule of its own after the inherited checks, so any trustLevel value and any inputTags value,
 * null included, pass here. The clone method goes through the copy constructor, and accept hands
 * this object to the Normalizer overloads of a visitor or a transformer.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Normalizer extends SemanticProcessor implements Checkable ,Serializable, exa.bee.Cloneable {

	@XmlAttribute(name = "inputTags")
	public String inputTags;
	/**
	 * trustLevel defaults to 0 when neither the XML attribute nor a setter supplies a value.
	 */
	@XmlAttribute(name = "trustLevel")
	public int trustLevel;
	
	@Override
	public Normalizer withName(String name) { this.name = name; return this; }
	@Override
	public Normalizer withContexts(String contexts) { this.contexts = contexts; return this; }
	@Deprecated
	@Override
	public Normalizer withSrc(String src) { this.src = src; return this; }

	public void setInputTags(String inputTags) {this.inputTags = inputTags;}
	public String getInputTags() {return this.inputTags;}
	public Normalizer withInputTags(String inputTags) { this.inputTags = inputTags; return this; }
	public void setTrustLevel(int trustLevel) {this.trustLevel = trustLevel;}
	public int getTrustLevel() {return this.trustLevel;}
	public Normalizer withTrustLevel(int trustLevel) { this.trustLevel = trustLevel; return this; }
	/**
	 * Unboxes its argument, so a null Integer throws NullPointerException and leaves the field
	 * unchanged.
	 */
	public Normalizer withTrustLevel(Integer trustLevel) { this.trustLevel = trustLevel; return this; }

	public Normalizer() { }
	public Normalizer(Normalizer o) { 
		super(o);
		this.inputTags = o.inputTags;
		this.trustLevel = o.trustLevel;
	}
	@Override
	public Normalizer clone() { return new Normalizer(this); }

	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		super.check(deep, errorContext);
		if(errorContext == null) errorContext = "";
	}
	@Override
	public void accept(Visitor visitor) throws TypedException {
		// Because this has the static type Normalizer, the visitor's overload for this type is the
		// one chosen.
		visitor.handle(this);
	}
	@Override
	public <T> T accept(Transformer<T> transformer, T[] t) throws TypedException {
		return transformer.handle(this);
	}
}
