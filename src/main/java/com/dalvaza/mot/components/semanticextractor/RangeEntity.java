/*
 * RangeEntity is a JAXB-bound entity that adds two XML attributes, dimension (default 2) and
 * delimiter (default "x"), to the fields it inherits from ValuedEntity. Its fluent with* methods
 * assign a field and return this, so a chain of calls keeps the RangeEntity type. The copy
 * constructor copies the inherited state and then both attributes, and clone() goes through it.
 * check() passes validation on to the superclass.
 */
package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * With FIELD access, JAXB reads and writes the public fields directly, so the annotations on the
 * fields, not the getters, decide the XML form.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RangeEntity
extends ValuedEntity
implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * JAXB builds the object with the no-arg constructor, so when the attribute is absent the
     * initializer value 2 stays in place.
     */
    @XmlAttribute(name = "dimension")
    public int dimension = 2;
    @XmlAttribute(name = "delimiter")
    public String delimiter = "x";

    /**
     * Each override narrows the return type to RangeEntity, so a chain such as
     * withName("a").withDimension(3) still reaches the methods declared here.
     */
    @Override
    public RangeEntity withUnit(final String unit) {
        this.unit = unit;
        return this;
    }

    @Override
    public RangeEntity withRightContext(final String rightContext) {
        this.rightContext = rightContext;
        return this;
    }

    @Override
    public RangeEntity withTrigger(final String trigger) {
        this.trigger = trigger;
        return this;
    }

    @Override
    public RangeEntity withLeftContext(final String leftContext) {
        this.leftContext = leftContext;
        return this;
    }

    @Override
    public RangeEntity withAnnotation(final String annotation) {
        this.annotation = annotation;
        return this;
    }

    @Override
    public RangeEntity withDisplay(final String display) {
        this.display = display;
        return this;
    }

    @Override
    public RangeEntity withMatchMode(final String matchMode) {
        this.matchMode = matchMode;
        return this;
    }

    @Override
    public RangeEntity withName(final String name) {
        this.name = name;
        return this;
    }

    @Override
    public RangeEntity withModifiedBy(final String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    @Override
    public RangeEntity withModifiedAt(final Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    /**
     * Defines how many values are considered.
     * 
     */
    public void setDimension(final int value) {
        this.dimension = value;
    }

    /**
     * Gets the value of the dimension property.
     * 
     */
    public int getDimension() {
        return dimension;
    }

    /**
     * Defines how many values are considered.
     * 
     */
    public RangeEntity withDimension(final int value) {
        setDimension(value);
        return this;
    }

    /**
     * Defines how many values are considered.
     * 
     */
    public RangeEntity withDimension(final Integer value) {
        // Passing the Integer to setDimension(int) unboxes it, so a null argument throws
        // NullPointerException before dimension is changed.
        setDimension(value);
        return this;
    }

    /**
     * Sets the value of the delimiter property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public void setDelimiter(final String value) {
        this.delimiter = value;
    }

    /**
     * Gets the value of the delimiter property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDelimiter() {
        return delimiter;
    }

    /**
     * Sets the value of the delimiter property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public RangeEntity withDelimiter(final String value) {
        setDelimiter(value);
        return this;
    }

    public RangeEntity() {
        super();
    }

    /**
     * super(o) copies the inherited fields first. dimension is a primitive, and the copy shares
     * o's delimiter String, which cannot change because String is immutable.
     */
    public RangeEntity(final RangeEntity o) {
        super(o);
        this.dimension = o.dimension;
        this.delimiter = o.delimiter;
    }

    @Override
    public RangeEntity clone() {
        return new RangeEntity(this);
    }

    @Override
    public void check(boolean deep, String errorContext)
    throws TypedException {
        // All validation comes from ValuedEntity.check; no check is made here on dimension or
        // delimiter.
        super.check(deep, errorContext);
        if(errorContext == null) {
            errorContext = "";
        }
    }

}
