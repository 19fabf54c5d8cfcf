/*
 * Holds the text content of a manifest Description element as one string, which JAXB binds through
 * the field; clone goes through the copy constructor, and check accepts any value.
 */
package com.dalvaza.manifest.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * Holds the text content of the Description element as value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Description", propOrder = { "value" })

public class Description implements Checkable,Serializable,exa.bee.Cloneable {
    // JAXB maps the element's text directly to this field, and it stays null if nothing sets it.
    @XmlValue
    protected String value;


    public String          getValue() { return value; }

    public void            setValue(String value) {
        this.value = value;
    }


    // Changes this instance and returns it so that calls can be chained.
    public Description         withValue(String value) {
        this.value = value;
        return this;
    }



    public Description() { }

    // Strings are immutable, so copying the reference gives an independent copy.
    public Description(Description o) {
        this.value = o.value;
    }

    @Override
    public Description   clone() {
        return new Description(this);
    }


    // There is no rule to enforce, so every value, null included, passes without an exception.
    @Override
    public void         check(boolean deep, String errorContext) throws TypedException {
        if(errorContext == null) errorContext = "";


    }

}
