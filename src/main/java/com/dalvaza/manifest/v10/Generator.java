/*
 * Carries a manifest's generator text as element content through @XmlValue, with a getter, a
 * setter, a chaining withValue and a clone that builds a new Generator with the same string.
 */
package com.dalvaza.manifest.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Generator", propOrder = { "value" })

public class Generator implements Checkable,Serializable,exa.bee.Cloneable {
    // Null until unmarshalling or a setter stores text; printManifest reads it through getValue.
    @XmlValue
    protected String value;


    public String          getValue() { return value; }

    public void            setValue(String value) {
        this.value = value;
    }


    public Generator      withValue(String value) {
        this.value = value;
        return this;
    }



    public Generator() { }

    public Generator(Generator o) {
        this.value = o.value;
    }

    @Override
    public Generator   clone() {
        return new Generator(this);
    }


    @Override
    public void         check(boolean deep, String errorContext) throws TypedException {
        if(errorContext == null) errorContext = "";


    }

}
