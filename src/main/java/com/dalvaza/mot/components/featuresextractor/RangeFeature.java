/*
 * Holds the settings of a range feature as a JAXB-mapped bean. Two XML attributes are added to the
 * unit and unit list inherited from ValuedFeature: the dimension, which defaults to 2, and the
 * delimiter, which defaults to "x". The fluent with-methods change this instance and return it.
 * Clone goes through the copy constructor: the ValuedFeature constructor copies the inherited
 * state, including a cloned units container, and then the two local fields are copied.
 */
package com.dalvaza.mot.components.featuresextractor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Feature defining a range of numbers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RangeFeature extends ValuedFeature implements com.dalvaza.util.Checkable,java.io.Serializable,exa.bee.Cloneable {
    /**
     * Bound to the XML attribute dimension; if the attribute is absent on unmarshal, the field
     * initializer's 2 remains.
     */
    @XmlAttribute(name="dimension")
    public int dimension = 2;

    @XmlAttribute(name="delimiter")
    public String delimiter = "x";

    /**
     * The overrides return RangeFeature rather than ValuedFeature, so a chain such as new
     * RangeFeature().withUnit("cm").withDimension(3) still compiles against the subtype.
     */
    @Override
    public RangeFeature withUnit(String unit) {
        this.unit = unit;
        return this;
    }

    @Override
    public RangeFeature withTrigger(String trigger) {
        this.trigger = trigger;
        return this;
    }

    @Override
    public RangeFeature withAnnotation(String annotation) {
        this.annotation = annotation;
        return this;
    }

    @Override
    public RangeFeature withDisplay(String display) {
        this.display = display;
        return this;
    }

    @Override
    public RangeFeature withLevel(String level) {
        this.level = level;
        return this;
    }


    /**
     * Dimension of the RangeFeature.
     * Default value: "2" 
    */

    public void setDimension(int __value) {
        this.dimension = __value;
    }

    /**
     * Gets the value of the dimension property.
     */

    public int getDimension() {
        return dimension;
    }


    /**
     * Dimension of the RangeFeature.
     * Default value: "2" 
    */
    public RangeFeature withDimension(int __value) {
        this.dimension = __value;
        return this;
    }

    public RangeFeature withDimension(Integer __value) {
        // Auto-unboxing: a null argument throws NullPointerException before the assignment, so
        // dimension keeps its old value.
        this.dimension = __value;
        return this;
    }

    /**
     * Default delimiter for the Range.
     * Default value: "x" 
    */

    public void setDelimiter(String __value) {
        this.delimiter = __value;
    }

    /**
     * Gets the value of the delimiter property.
     */

    public String getDelimiter() {
        return delimiter;
    }


    /**
     * Default delimiter for the Range.
     * Default value: "x" 
    */
    public RangeFeature withDelimiter(String __value) {
        this.delimiter = __value;
        return this;
    }


    public RangeFeature() {}

    public RangeFeature(RangeFeature other) {
        // super(other) must run first, so the inherited fields and the cloned units are in place
        // before dimension and delimiter are copied.
        super(other);
        this.dimension = other.dimension;
        this.delimiter = other.delimiter;
    }
    @Override
    public RangeFeature clone() {
        // Builds an independent copy with the copy constructor instead of using Object.clone.
        return new RangeFeature(this);
    }

    @Override
    public void check(boolean fullCheck, String context) throws com.dalvaza.util.TypedException {
        // This method adds no check of its own on dimension or delimiter; all validation comes
        // from the inherited check.
        super.check(fullCheck, context);
        if(context == null) {
            context = "";
        }
    }

}
