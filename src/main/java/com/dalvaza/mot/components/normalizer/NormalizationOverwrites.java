/*
 * Keeps an ordered list of NormalizationOverwrite entries, which JAXB marshals as repeated child
 * elements. Callers and the with-methods append to the same live list returned by the getter.
 * Copies clone each element. A deep check hands each entry the context extended by a fixed prefix.
 */
package com.dalvaza.mot.components.normalizer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public  class NormalizationOverwrites implements Checkable, Serializable, exa.bee.Cloneable {
	/**
	 * Each entry maps to one NormalizationOverwrite child element in the package namespace;
	 * required and nillable describe the schema.
	 */
	@XmlElement(name="NormalizationOverwrite", namespace="exa:com.dalvaza.mot.components.normalizer", required= true, nillable= false)
	public List<NormalizationOverwrite> normalizationOverwrite = new ArrayList<NormalizationOverwrite>();
	
	/**
	 * Returns the field itself, so changes through it alter this object.
	 */
	public List<NormalizationOverwrite> getNormalizationOverwrite() {
		return normalizationOverwrite;
	}
	
	/**
	 * Appends the given objects without copying them; a null array throws NullPointerException.
	 */
	public NormalizationOverwrites withNormalizationOverwrite(NormalizationOverwrite... values) {
		for (NormalizationOverwrite value: values)
			getNormalizationOverwrite().add(value);
		return this;
	}
	
	/**
	 * Preserves the collection's iteration order; null throws NullPointerException.
	 */
	public NormalizationOverwrites withNormalizationOverwrite(Collection<NormalizationOverwrite> values) {
	    getNormalizationOverwrite().addAll(values);
	    return this;
	}

	
	public NormalizationOverwrites(){}
    /**
     * Produces a deep copy by cloning each entry into a new list; a null entry throws
     * NullPointerException.
     */
    public  NormalizationOverwrites(NormalizationOverwrites o){
        if (o.normalizationOverwrite != null)
            for (NormalizationOverwrite it : o.normalizationOverwrite) 
                normalizationOverwrite.add(it.clone());
    }
    public NormalizationOverwrites  clone() {
        return new NormalizationOverwrites(this);
    }


    /**
     * When deep is false nothing happens. Otherwise context "a: " reaches each entry as "a: in
     * NormalizationOverwrites: ". Entries must be non-null.
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        if (errorContext == null)
            errorContext = "";
        if (deep && normalizationOverwrite != null) {
            String prevContext = errorContext;
            errorContext += "in NormalizationOverwrites: ";
            for (NormalizationOverwrite it: normalizationOverwrite)
                it.check(deep, errorContext);
            errorContext = prevContext;
        }

    }

}
