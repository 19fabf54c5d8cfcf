/*
 * Abstract base that stores who last modified an object and when, both as optional XML attributes,
 * with setters, getters and fluent with-methods. Subclasses must supply clone; the copy
 * constructor copies both values so subclass copy constructors can call it. check rejects an empty
 * modifiedBy but allows null, and never checks modifiedAt.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * The Modifiable class provides basic audit information
 * to the object sub-classing it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class Modifiable implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * Who modified the object last. May be null, but must not be empty.
     */
    @XmlAttribute(name = "modifiedBy")
    public String modifiedBy;

    /**
     * When the object was last modified, or null if unknown.
     */
    @XmlAttribute(name = "modifiedAt")
    public Long modifiedAt;

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    /**
     * Returns the Modifiable type, so a chain that continues after this call loses the subclass
     * type unless a subclass overrides it.
     */
    public Modifiable withModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    public void setModifiedAt(Long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public Long getModifiedAt() {
        return modifiedAt;
    }

    public Modifiable withModifiedAt(Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    public Modifiable() {
    }

    /**
     * String and Long are immutable, so copying the references is enough for an independent copy.
     */
    public Modifiable(Modifiable o) {
        modifiedBy = o.modifiedBy;
        modifiedAt = o.modifiedAt;
    }

    /**
     * Declared abstract so every concrete subclass must return a copy of its own type.
     */
    @Override
    public abstract Modifiable clone();

    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        if (errorContext == null)
            errorContext = "";
        {
            String prevContext = errorContext;
            errorContext = errorContext + "attribute 'modifiedBy' of Modifiable: ";
            // Only the length is tested: "" throws "attribute 'modifiedBy' of Modifiable: empty
            // value is not allowed", while a single space passes.
            if (modifiedBy != null && modifiedBy.length() == 0) {
                MOTErrors.throwLING_FATAL(errorContext + "empty value is not allowed");
            }
            errorContext = prevContext;
        }
    }

}
