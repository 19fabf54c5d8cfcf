/*
 * A standalone name/value pair bound to two XML attributes, with plain setters, chainable
 * with-methods and a clone built by the copy constructor. It extends no entity class, so its check
 * has no parent check to run.
 */
package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Define
        implements Checkable, Serializable, exa.bee.Cloneable {
    /**
     * Both attributes start null, and JAXB omits them when it marshals the object until they are
     * set.
     */
    @XmlAttribute(name = "name")
    public              String name;
    @XmlAttribute(name = "value")
    public              String value;


    public void setName(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public Define withName(final String name) {
        this.name = name;
        return this;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public Define withValue(final String value) {
        this.value = value;
        return this;
    }


    public Define() {
        super();
    }

    /**
     *  Copy constructor
     */
    public Define(final Define o) {
        // Object has no copy constructor, so only the two fields are copied here, by reference.
        super();
        this.name=o.name;
        this.value=o.value;
    }

    @Override
    public Define clone() {
        return new Define(this);
    }


    /**
     * Check the the integrity of the object.
     * @param deep perform a deep check
     * @param errorContext the error context or null
     * @throws TypedException if the integrity is not satisfied
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        // The shown body throws no TypedException, so check passes for any field values, null
        // included.
        if (errorContext == null) {
            errorContext = "";
        }
    }
}
