/*
 * Holds the normalizer settings bound from XML through field access: two repeatable child element
 * lists (words kept from lowercasing, and per-character substitutions) plus flags and an optional
 * exceptions directory. Builders append to the lists, the copy constructor and clone give the copy
 * its own clone of each list element, and check walks the child lists only in deep mode, adding
 * this class's label to the error context passed down.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class NormalizerConfig implements Checkable, Serializable, exa.bee.Cloneable {
	/**
	 * Initialized empty so builders and the copy constructor can append without a null check; the
	 * getter returns this same list, so changes made through it change the config.
	 */
	@XmlElement(name = "NormalizerIndexLower", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
	public List<NormalizerIndexLower> normalizerIndexLower = new ArrayList<>();
	public List<NormalizerIndexLower> getNormalizerIndexLower() { return this.normalizerIndexLower; }
	
	/**
	 * Appends in argument order after any existing entries, so calling twice accumulates rather
	 * than replaces.
	 */
	public NormalizerConfig withNormalizerIndexLower(NormalizerIndexLower... values) { for(NormalizerIndexLower value: values) { this.normalizerIndexLower.add(value); } return this; }
	public NormalizerConfig withNormalizerIndexLower(Collection<NormalizerIndexLower> values) { this.normalizerIndexLower.addAll(values); return this; }
	@XmlElement(name = "NormalizerCharOverride", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
	public List<NormalizerCharOverride> normalizerCharOverride = new ArrayList<>();
	public List<NormalizerCharOverride> getNormalizerCharOverride() { return this.normalizerCharOverride; }
	
	public NormalizerConfig withNormalizerCharOverride(NormalizerCharOverride... values) { for(NormalizerCharOverride value: values) { this.normalizerCharOverride.add(value); } return this; }
	public NormalizerConfig withNormalizerCharOverride(Collection<NormalizerCharOverride> values) { this.normalizerCharOverride.addAll(values); return this; }
	/**
	 * Defaults to true when the attribute is absent; the Boolean overload below unboxes, so
	 * passing null there throws NullPointerException.
	 */
	@XmlAttribute(name = "useNormalizationExceptions")
	public boolean useNormalizationExceptions = true;
    /**
     * @param value optional, default: true
     */
	public void setUseNormalizationExceptions(boolean value) { this.useNormalizationExceptions = value; }
	/**
     * @return optional, default: true
     */
	public boolean isUseNormalizationExceptions() { return this.useNormalizationExceptions; }
	
	/**
     * @param value optional, default: true
     */
	public NormalizerConfig withUseNormalizationExceptions(boolean value) { this.useNormalizationExceptions = value; return this; }
	/**
     * @param value optional, default: true
     */
	public NormalizerConfig withUseNormalizationExceptions(Boolean value) { this.useNormalizationExceptions = value; return this; }
	
	/**
	 * Has no default and is not validated by check, so null simply means not set.
	 */
	@XmlAttribute(name = "normalizationExceptionsDir")
	public String normalizationExceptionsDir;
    /**
     * @param value optional
     */
	public void setNormalizationExceptionsDir(String value) { this.normalizationExceptionsDir = value; }
	/**
     * @return optional
     */
	public String getNormalizationExceptionsDir() { return this.normalizationExceptionsDir; }
	
	/**
     * @param value optional
     */
	public NormalizerConfig withNormalizationExceptionsDir(String value) { this.normalizationExceptionsDir = value; return this; }
    
	
	/**
	 * The deprecated accessors still read and write this field, and the copy constructor carries
	 * it over.
	 */
	@XmlAttribute(name = "useGermanExceptions")
	public boolean useGermanExceptions = false;
    /**
     * @param value optional, default: false
     */
	@Deprecated
	public void setUseGermanExceptions(boolean value) { this.useGermanExceptions = value; }
	/**
     * @return optional, default: false
     */
	@Deprecated
	public boolean isUseGermanExceptions() { return this.useGermanExceptions; }
	
	/**
     * @param value optional, default: false
     */
	@Deprecated
	public NormalizerConfig withUseGermanExceptions(boolean value) { this.useGermanExceptions = value; return this; }
	/**
     * @param value optional, default: false
     */
	@Deprecated
	public NormalizerConfig withUseGermanExceptions(Boolean value) { this.useGermanExceptions = value; return this; }
    

	public NormalizerConfig() {
	}
    
	/**
	 * The new object's lists start empty, so each source element's clone is appended in order; the
	 * null checks cover lists replaced with null through the public fields. Scalar fields are
	 * copied directly, and the strings are immutable, so the copy is independent of the source.
	 */
	public NormalizerConfig(NormalizerConfig other) {
		if(other.normalizerIndexLower != null) {
			for(NormalizerIndexLower it: other.normalizerIndexLower) {
				normalizerIndexLower.add(it.clone());
			}
		}
		if(other.normalizerCharOverride != null) {
			for(NormalizerCharOverride it: other.normalizerCharOverride) {
				normalizerCharOverride.add(it.clone());
			}
		}
		useNormalizationExceptions = other.useNormalizationExceptions;
		normalizationExceptionsDir = other.normalizationExceptionsDir;
		useGermanExceptions = other.useGermanExceptions;
	}
    
	public NormalizerConfig clone() {
		return new NormalizerConfig(this);
	}

	/**
	 * Validates none of this object's own attributes; with deep false it does nothing at all.
	 */
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		if(errorContext == null) {
			errorContext = "";
		}
		// Example: with errorContext "root: " and an override whose chr is "ae", the element
		// receives "root: in NormalizerConfig: " and reports "root: in NormalizerConfig: attribute
		// 'chr' of NormalizerCharOverride: length must be 1". Index-lower entries are visited
		// before char overrides.
		if(deep && normalizerIndexLower != null) {
			String errorContext_ = errorContext;
			errorContext+= "in NormalizerConfig: ";
			for(NormalizerIndexLower it: normalizerIndexLower) {
				it.check(deep, errorContext);
			}
			// Restoring the saved context keeps the next block from prefixing the label a second
			// time.
			errorContext = errorContext_;
		}
		if(deep && normalizerCharOverride != null) {
			String errorContext_ = errorContext;
			errorContext+= "in NormalizerConfig: ";
			for(NormalizerCharOverride it: normalizerCharOverride) {
				it.check(deep, errorContext);
			}
			errorContext = errorContext_;
		}
	}
}
