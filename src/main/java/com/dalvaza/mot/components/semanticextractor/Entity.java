/*
 * A named entity that adds type, entity, output and matchMode attributes to AbstractEntity. The
 * overridden with-methods write the same inherited fields but return Entity, so chains keep this
 * type. clone and the copy constructor copy all four of its own fields after super(o) has copied
 * name and the inherited modification data.
 */
package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Entity
        extends AbstractEntity
        implements Checkable, Serializable, exa.bee.Cloneable {
    @XmlAttribute(name = "type")
    public              String type;
    @XmlAttribute(name = "entity")
    public              String entity;
    @XmlAttribute(name = "output")
    public              String output;
    /**
     * This is the only attribute here with a non-null default. A new Entity therefore marshals
     * matchMode="normalized" even if nothing was set, while type, entity and output stay absent
     * until they are given.
     */
    @XmlAttribute(name = "matchMode")
    public              String matchMode = "normalized";

    @Override
    public Entity withName(final String name) {
        this.name = name;
        return this;
    }

    @Override
    public Entity withModifiedBy(final String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    @Override
    public Entity withModifiedAt(final Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    public void setType(final String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public Entity withType(final String type) {
        this.type = type;
        return this;
    }

    public void setEntity(final String entity) {
        this.entity = entity;
    }

    public String getEntity() {
        return this.entity;
    }

    public Entity withEntity(final String entity) {
        this.entity = entity;
        return this;
    }

    public void setOutput(final String output) {
        this.output = output;
    }

    public String getOutput() {
        return this.output;
    }

    public Entity withOutput(final String output) {
        this.output = output;
        return this;
    }

    public void setMatchMode(final String matchMode) {
        this.matchMode = matchMode;
    }

    public String getMatchMode() {
        return this.matchMode;
    }

    public Entity withMatchMode(final String matchMode) {
        this.matchMode = matchMode;
        return this;
    }


    public Entity() {
        super();
    }

    /**
     *  Copy constructor
     */
    public Entity(final Entity o) {
        // Must come first: it copies name and lets Modifiable copy its own state before the four
        // fields here are taken from o.
        super(o);
        this.type=o.type;
        this.entity=o.entity;
        this.output=o.output;
        this.matchMode=o.matchMode;
    }

    @Override
    public Entity clone() {
        // Returns a new Entity via the copy constructor rather than Object.clone, so no
        // CloneNotSupportedException is declared or raised.
        return new Entity(this);
    }


    /**
     * Check the the integrity of the object.
     * @param deep perform a deep check
     * @param errorContext the error context or null
     * @throws TypedException if the integrity is not satisfied
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        // Runs the AbstractEntity and Modifiable checks; none of the four fields declared here is
        // checked.
        super.check(deep,errorContext);
        if (errorContext == null) {
            errorContext = "";
        }
    }
}
