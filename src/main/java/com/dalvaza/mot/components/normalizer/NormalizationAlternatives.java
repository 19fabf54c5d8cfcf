/*
 * Wraps an ordered list of NormalizationAlternative items, which JAXB marshals as repeated child
 * elements. The list is created empty and the getter returns it live, so the with-methods and
 * callers append to the same list. Copying clones every element. A deep check walks each element
 * with a prefixed error context.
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
public  class NormalizationAlternatives implements Checkable, Serializable, exa.bee.Cloneable {
	/**
	 * required and nillable shape the generated schema; each list item becomes one
	 * NormalizationAlternative child element in the package namespace.
	 */
	@XmlElement(name="NormalizationAlternative", namespace="exa:com.dalvaza.mot.components.normalizer", required= true, nillable= false)
	public List<NormalizationAlternative> normalizationAlternative = new ArrayList<NormalizationAlternative>();
	
	/**
	 * Returns the stored list itself, not a copy, so changes made through it change this object.
	 */
	public List<NormalizationAlternative> getNormalizationAlternative() {
		return normalizationAlternative;
	}
	
	/**
	 * Adds the given objects by reference, without cloning; a null array throws
	 * NullPointerException.
	 */
	public NormalizationAlternatives withNormalizationAlternative(NormalizationAlternative... values) {
		for (NormalizationAlternative value: values)
			getNormalizationAlternative().add(value);
		return this;
	}
	
	/**
	 * addAll keeps the collection's iteration order and throws NullPointerException for a null
	 * collection.
	 */
	public NormalizationAlternatives withNormalizationAlternative(Collection<NormalizationAlternative> values) {
	    getNormalizationAlternative().addAll(values);
	    return this;
	}

	
	public NormalizationAlternatives(){}
    /**
     * Makes a deep copy: each element is cloned into the list the field initializer created, so
     * the copy shares no items; a null element in the source throws NullPointerException.
     */
    public  NormalizationAlternatives(NormalizationAlternatives o){
        if (o.normalizationAlternative != null)
            for (NormalizationAlternative it : o.normalizationAlternative) 
                normalizationAlternative.add(it.clone());
    }
    public NormalizationAlternatives  clone() {
        return new NormalizationAlternatives(this);
    }


    /**
     * A shallow check does nothing. A deep check passes each element the context plus a prefix, so
     * context "x: " becomes "x: in NormalizationAlternatives: ". Elements must be non-null.
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        if (errorContext == null)
            errorContext = "";
        if (deep && normalizationAlternative != null) {
            String prevContext = errorContext;
            errorContext += "in NormalizationAlternatives: ";
            for (NormalizationAlternative it: normalizationAlternative)
                it.check(deep, errorContext);
            errorContext = prevContext;
        }

    }

}
