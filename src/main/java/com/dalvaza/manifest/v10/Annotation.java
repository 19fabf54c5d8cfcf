/*
 * JAXB-bound annotation entry of a manifest, made of a required Description element plus optional
 * prefix and name attributes read straight into fields. Manifest lookup and printing key on prefix
 * or name, and check requires a description to be present.
 */
package com.dalvaza.manifest.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)

public class Annotation implements Checkable,Serializable,exa.bee.Cloneable {
    /**
     * Starts non-null, so an Annotation built in code passes check without setting it.
     */
    @XmlElement(name = "Description", namespace = "exa:com.dalvaza.manifest.v10", required = true)
    public Description description = new Description();

    @XmlAttribute(name = "prefix")
    public String     prefix;

    @XmlAttribute(name = "name")
    public String     name;


    public void            setDescription(Description description) {
        this.description = description;
    }

    public Description     getDescription() { return description; }


    public Annotation      withDescription(Description description) {
        this.description = description;
        return this;
    }

    public void            setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public String          getPrefix() { return prefix; }


    public Annotation      withPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    public void            setName(String name) {
        this.name = name;
    }

    public String          getName() { return name; }


    public Annotation      withName(String name) {
        this.name = name;
        return this;
    }



    public Annotation() { }

    /**
     * Copy constructor used by clone. The description is copied through its own clone(), while the
     * prefix and name strings are shared.
     */
    public Annotation(Annotation o) {

        if(o.description != null) { this.description = o.description.clone(); } else { this.description = null; }

        this.prefix = o.prefix;

        this.name = o.name;

    }

    @Override
    public Annotation   clone() {
        return new Annotation(this);
    }


    @Override
    public void         check(boolean deep, String errorContext) throws TypedException {
        if(errorContext == null) errorContext = "";

        if(deep) if(description != null) description.check(deep, errorContext);
        if(description == null) MOTErrors.throwLING_FATAL(errorContext + "missing object: description");


    }

}
