/*
 * A valued entity with two extra XML attributes, yes and no, each null until set. Its chainable
 * with-methods cover the inherited fields too, so a chain keeps the BooleanEntity type. clone
 * builds a new instance through the copy constructor, which copies yes and no after the parent
 * copy constructor runs.
 */
package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class BooleanEntity
        extends ValuedEntity
        implements Checkable, Serializable, exa.bee.Cloneable {
    /**
     * Starts null, and JAXB leaves a null attribute out when marshalling, so an unset yes is
     * absent from the output.
     */
    @XmlAttribute(name = "yes")
    public              String yes = null;
    @XmlAttribute(name = "no")
    public              String no = null;

    /**
     * Returns BooleanEntity rather than a parent type, so a chain like new
     * BooleanEntity().withUnit(u).withYes(y) compiles without a cast.
     */
    public BooleanEntity withUnit(final String unit) {
        this.unit = unit;
        return this;
    }

    public BooleanEntity withRightContext(final String rightContext) {
        this.rightContext = rightContext;
        return this;
    }

    public BooleanEntity withTrigger(final String trigger) {
        this.trigger = trigger;
        return this;
    }

    public BooleanEntity withLeftContext(final String leftContext) {
        this.leftContext = leftContext;
        return this;
    }

    public BooleanEntity withAnnotation(final String annotation) {
        this.annotation = annotation;
        return this;
    }

    public BooleanEntity withDisplay(final String display) {
        this.display = display;
        return this;
    }

    public BooleanEntity withMatchMode(final String matchMode) {
        this.matchMode = matchMode;
        return this;
    }

    /**
     * Narrows the return type of the inherited withName; it writes the same name attribute
     * declared in AbstractEntity.
     */
    public BooleanEntity withName(final String name) {
        this.name = name;
        return this;
    }

    public BooleanEntity withModifiedBy(final String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    public BooleanEntity withModifiedAt(final Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    public void setYes(final String yes) {
        this.yes = yes;
    }

    public String getYes() {
        return this.yes;
    }

    public BooleanEntity withYes(final String yes) {
        this.yes = yes;
        return this;
    }

    public void setNo(final String no) {
        this.no = no;
    }

    public String getNo() {
        return this.no;
    }

    public BooleanEntity withNo(final String no) {
        this.no = no;
        return this;
    }


    public BooleanEntity() {
        super();
    }

    /**
     *  Copy constructor
     */
    public BooleanEntity(final BooleanEntity o) {
        // The parent copy constructor runs first. The two string references are then shared with
        // o, which cannot leak changes because strings are immutable.
        super(o);
        this.yes=o.yes;
        this.no=o.no;
    }

    @Override
    public BooleanEntity clone() {
        // Copies through the constructor, so the clone is a new object whose fields can be
        // reassigned without touching this one.
        return new BooleanEntity(this);
    }


    /**
     * Check the the integrity of the object.
     * @param deep perform a deep check
     * @param errorContext the error context or null
     * @throws TypedException if the integrity is not satisfied
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        super.check(deep,errorContext);
        if (errorContext == null) {
            errorContext = "";
        }
    }
}
