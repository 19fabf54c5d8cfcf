/*
 * XML-bound name and value pair, both carried as attributes and bound through direct field access.
 * The setters and the chaining with-methods write the same public fields, and clone() goes through
 * the copy constructor. check does no validation, so any pair, including nulls, is accepted.
 */
package com.dalvaza.mot.components.sqi;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Define implements com.dalvaza.util.Checkable, Serializable, exa.bee.Cloneable {
    @XmlAttribute(name = "name")
    /** Variable name */
    public String name;

    @XmlAttribute(name = "value")
    /** Value of the variable */
    public String value;

    /**
     * Set the value of name
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Define withName( String name) {
        this.name =  name;
        return this;
    }

    /**
     * Set the value of value
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public Define withValue( String value) {
        this.value =  value;
        return this;
    }


    /**
     * Default constructor
     */
    public Define() {
    }

    /**
     * Copy constructor
     */
    public Define(Define o) {
        // Both fields are immutable Strings, so copying the references yields an independent copy.
        this.name = o.name;
        this.value = o.value;
    }

    public Define clone() {
        return new Define(this);
    }

        public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException {
            // Only replaces a null context with an empty one; neither name nor value is checked
            // for presence, so a Define with null fields still passes.
            errorContext = (errorContext == null) ? "" : errorContext;
        }
    }
