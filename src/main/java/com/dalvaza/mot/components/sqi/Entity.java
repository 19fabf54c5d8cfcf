/*
 * XML-bound entity entry with four attributes: a type, the entity to match, the output for a
 * match, and a match mode. JAXB writes the public fields directly through field access, and the
 * setters and chaining with-methods assign the same fields. The copy constructor copies all four
 * fields and backs clone(). check performs no validation, so any combination of values, including
 * nulls, is accepted.
 */
package com.dalvaza.mot.components.sqi;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Entity implements com.dalvaza.util.Checkable, Serializable, exa.bee.Cloneable {
    @XmlAttribute(name = "type")
    /** Entity type */
    public String type;

    @XmlAttribute(name = "entity")
    /** Entity to match */
    public String entity;

    @XmlAttribute(name = "output")
    /** Output for a matching entity */
    public String output;

    @XmlAttribute(name = "matchMode")
    /** match mode */
    public String matchMode = "norm";

    /**
     * Set the value of type
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public Entity withType( String type) {
        this.type =  type;
        return this;
    }

    /**
     * Set the value of entity
     */
    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getEntity() {
        return entity;
    }

    public Entity withEntity( String entity) {
        this.entity =  entity;
        return this;
    }

    /**
     * Set the value of output
     */
    public void setOutput(String output) {
        this.output = output;
    }

    public String getOutput() {
        return output;
    }

    public Entity withOutput( String output) {
        this.output =  output;
        return this;
    }

    /**
     * Set the value of matchMode
     */
    public void setMatchMode(String matchMode) {
        this.matchMode = matchMode;
    }

    public String getMatchMode() {
        return matchMode;
    }

    public Entity withMatchMode( String matchMode) {
        this.matchMode =  matchMode;
        return this;
    }


    /**
     * Default constructor
     */
    public Entity() {
    }

    /**
     * Copy constructor
     */
    public Entity(Entity o) {
        this.type = o.type;
        this.entity = o.entity;
        this.output = o.output;
        // Copying matchMode keeps a non-default mode in the clone; all four fields are immutable
        // Strings, so the copy is fully independent.
        this.matchMode = o.matchMode;
    }

    public Entity clone() {
        return new Entity(this);
    }

        public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException {
            // Only replaces a null context with an empty one; nothing is validated, so a null
            // entity or output passes.
            errorContext = (errorContext == null) ? "" : errorContext;
        }
    }
