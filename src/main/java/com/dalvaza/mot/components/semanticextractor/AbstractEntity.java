/*
 * Base for named entities bound to XML. It adds a name attribute to the inherited modification
 * data and offers chainable with-methods. It also has a copy constructor that subclasses reach
 * through super(o), and an abstract clone that each concrete subclass supplies.
 */
package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractEntity
        extends com.dalvaza.linguistic.v10.Modifiable
        implements Checkable, Serializable, exa.bee.Cloneable {
    @XmlAttribute(name = "name")
    public              String name;

    /**
     * Sets the inherited field and returns this so calls can be chained; subclasses override it
     * only to return their own type.
     */
    public AbstractEntity withModifiedBy(final String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    public AbstractEntity withModifiedAt(final Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public AbstractEntity withName(final String name) {
        this.name = name;
        return this;
    }


    public AbstractEntity() {
        super();
    }

    /**
     *  Copy constructor
     */
    public AbstractEntity(final AbstractEntity o) {
        // The Modifiable copy constructor fills the inherited state first, and then the name
        // reference is copied.
        super(o);
        this.name=o.name;
    }

    @Override
    public abstract AbstractEntity clone() ;


    /**
     * Check the the integrity of the object.
     * @param deep perform a deep check
     * @param errorContext the error context or null
     * @throws TypedException if the integrity is not satisfied
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        // Only the inherited integrity checks run; name itself is not checked here.
        super.check(deep,errorContext);
        if (errorContext == null) {
            errorContext = "";
        }
    }
}
