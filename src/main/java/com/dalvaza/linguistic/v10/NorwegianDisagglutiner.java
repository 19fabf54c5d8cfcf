/*
 * Configures a tokenizer plugin bound from XML by field access, adding only an optional resource
 * directory to what TokenizerPlugin holds; copying and checking both defer to the superclass
 * first.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * NorwegianDisagglutiner sub component disaggluts norwegian words.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class NorwegianDisagglutiner extends TokenizerPlugin implements Checkable, Serializable, exa.bee.Cloneable {
	@XmlAttribute(name = "resourceDir")
	public String resourceDir;
    /**
	 * Resources directory
     * @param value optional
     */
	public void setResourceDir(String value) { this.resourceDir = value; }
	/**
	 * Resources directory
     * @return optional
     */
	public String getResourceDir() { return this.resourceDir; }
	
	/**
	 * Resources directory
     * @param value optional
     */
	public NorwegianDisagglutiner withResourceDir(String value) { this.resourceDir = value; return this; }
    

	public NorwegianDisagglutiner() {
	}
    
	/**
	 * super(other) copies the inherited settings before this class's own field, so clone keeps
	 * both.
	 */
	public NorwegianDisagglutiner(NorwegianDisagglutiner other) {
		super(other);
		resourceDir = other.resourceDir;
	}
    
	public NorwegianDisagglutiner clone() {
		return new NorwegianDisagglutiner(this);
	}

	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		// The superclass receives the caller's errorContext unchanged, null included; nothing is
		// validated afterwards, so resourceDir may be null or any string.
		super.check(deep, errorContext);
		if(errorContext == null) {
			errorContext = "";
		}
	}
}
