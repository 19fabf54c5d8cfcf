/*
 * Holds the text content of a manifest Component element as one string, which JAXB binds through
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
 * Holds the text content of the Component element as value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Component", propOrder = { "value" })

public class Component implements Checkable,Serializable,exa.bee.Cloneable {
    // JAXB maps the element's text directly to this field, and it stays null if nothing sets it.
    @XmlValue
    protected String value;


    public String          getValue() { return value; }

    public void            setValue(String value) {
        this.value = value;
    }


    // Changes this instance and returns it so that calls can be chained.
    public Component         withValue(String value) {
        this.value = value;
        return this;
    }



    public Component() { }

    // Strings are immutable, so copying the reference gives an independent copy.
    public Component(Component o) {
        this.value = o.value;
    }

    @Override
    public Component   clone() {
        return new Component(this);
    }


    // There is no rule to enforce, so every value, null included, passes without an exception.
    @Override
    public void         check(boolean deep, String errorContext) throws TypedException {
        if(errorContext == null) errorContext = "";


    }

}
