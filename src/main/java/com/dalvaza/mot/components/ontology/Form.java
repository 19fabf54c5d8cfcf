/*
 * Holds one form of an entry as XML attributes (value, level, lang, distance and disabled), bound
 * field by field through JAXB. The setters and the chaining with-methods change the instance in
 * place, and clone builds a new Form through the copy constructor. check defers to Modifiable's
 * check and then validates only the lang attribute; Form has no children, so validation stops
 * here.
 */
package com.dalvaza.mot.components.ontology;

import com.dalvaza.linguistic.v10.Modifiable;
import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)

public class Form
    extends Modifiable
    implements Checkable, Serializable, exa.bee.Cloneable
{
    /*
     * Linguistic Info.
     * Form represents a variant of an entry in the dictionary.
     */
    @XmlAttribute(name="value")
    public String value;

    @XmlAttribute(name="level")
    public String level;

    @XmlAttribute(name="lang")
    public String lang;

    /**
     * Defaults to 0 and is not range-checked by check, so negative values pass validation.
     */
    @XmlAttribute(name="distance")
    public int distance=0;

    @XmlAttribute(name="disabled")
    public boolean disabled=false;

    @Override
    public Form withModifiedBy(String value) { this.modifiedBy=value; return this; }

    @Override
    public Form withModifiedAt(Long value) { this.modifiedAt=value; return this; }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public Form withValue(String value) {
        this.value = value;
        return this;
    }

    public void setLevel(String value) {
        this.level = value;
    }

    public String getLevel() {
        return this.level;
    }

    public Form withLevel(String value) {
        this.level = value;
        return this;
    }

    public void setLang(String value) {
        this.lang = value;
    }

    public String getLang() {
        return this.lang;
    }

    public Form withLang(String value) {
        this.lang = value;
        return this;
    }

    public void setDistance(int value) {
        this.distance = value;
    }

    public int getDistance() {
        return this.distance;
    }

    public Form withDistance(int value) {
        this.distance = value;
        return this;
    }

    /**
     * Unboxes the argument; null raises NullPointerException.
     */
    public Form withDistance(Integer value) {
        this.distance = value;
        return this;
    }

    public void setDisabled(boolean value) {
        this.disabled = value;
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public Form withDisabled(boolean value) {
        this.disabled = value;
        return this;
    }

    public Form withDisabled(Boolean value) {
        this.disabled = value;
        return this;
    }

    public Form() {
    }

    public Form(final Form o) {
    	// Passes o to Modifiable's copy constructor for the inherited state; the fields below are
    	// immutable strings and primitives, so copying the references gives an independent copy.
    	super(o);
        this.value=o.value;
        this.level=o.level;
        this.lang=o.lang;
        this.distance=o.distance;
        this.disabled=o.disabled;
    }

    public Form clone() { return new Form(this); }

    public void check(boolean gen, String where) throws TypedException
    {
        super.check(gen, where);
        // A null location becomes an empty prefix so the message concatenation below never prints
        // "null".
        if (where == null) {
            where = "";
        }
        {
            String where_save = where;
            where = where + "attribute 'lang' of Form: ";
            // Same rule as Entry: null is skipped, otherwise exactly two lowercase letters are
            // required, e.g. 'fr' passes and 'Fr' is reported under "attribute 'lang' of Form: ".
            if ( this.lang!=null && !this.lang.matches("[a-z]{2}")) {
                MOTErrors.throwLING_FATAL(where + "value must match '[a-z]{2}': " + this.lang);
            }
            where = where_save;
        }
    }
}
