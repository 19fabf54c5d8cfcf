/*
 * Keeps an ordered list of NormalizationException entries, which JAXB marshals as repeated child
 * elements. The getter hands out the live list that the with-methods also append to. The copy
 * constructor and clone duplicate each element. check, when deep, forwards a prefixed context to
 * every entry.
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
public  class NormalizationExceptions implements Checkable, Serializable, exa.bee.Cloneable {
	/**
	 * Each list item is written as its own NormalizationException child element; required and
	 * nillable affect only the generated schema.
	 */
	@XmlElement(name="NormalizationException", namespace="exa:com.dalvaza.mot.components.normalizer", required= true, nillable= false)
	public List<NormalizationException> normalizationException = new ArrayList<NormalizationException>();
	
	/**
	 * The returned list is the field itself, so edits through it modify this object.
	 */
	public List<NormalizationException> getNormalizationException() {
		return normalizationException;
	}
	
	/**
	 * Elements are added as given, not cloned; passing a null array throws NullPointerException.
	 */
	public NormalizationExceptions withNormalizationException(NormalizationException... values) {
		for (NormalizationException value: values)
			getNormalizationException().add(value);
		return this;
	}
	
	/**
	 * Appends in the collection's iteration order; a null collection throws NullPointerException.
	 */
	public NormalizationExceptions withNormalizationException(Collection<NormalizationException> values) {
	    getNormalizationException().addAll(values);
	    return this;
	}

	
	public NormalizationExceptions(){}
    /**
     * Clones every source element into the fresh list from the field initializer, so neither
     * object sees the other's later edits; null elements throw NullPointerException.
     */
    public  NormalizationExceptions(NormalizationExceptions o){
        if (o.normalizationException != null)
            for (NormalizationException it : o.normalizationException) 
                normalizationException.add(it.clone());
    }
    public NormalizationExceptions  clone() {
        return new NormalizationExceptions(this);
    }


    /**
     * Does nothing unless deep is true. With context "cfg: ", each entry receives "cfg: in
     * NormalizationExceptions: ". A null entry throws NullPointerException.
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        if (errorContext == null)
            errorContext = "";
        if (deep && normalizationException != null) {
            String prevContext = errorContext;
            errorContext += "in NormalizationExceptions: ";
            for (NormalizationException it: normalizationException)
                it.check(deep, errorContext);
            errorContext = prevContext;
        }

    }

}
