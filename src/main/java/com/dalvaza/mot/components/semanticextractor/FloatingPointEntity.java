/*
 * A valued entity whose numeric settings are doubles: step, min, max and coefficient, plus an int
 * precision and three boolean switches, each with a default set at construction. Every setting has
 * a getter, a setter and a chainable with-method, and precision and the booleans also accept boxed
 * values. The inherited with-methods are repeated so chains keep the FloatingPointEntity type.
 * clone goes through the copy constructor, which copies all eight settings after the parent
 * constructor runs.
 */
package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class FloatingPointEntity
        extends ValuedEntity
        implements Checkable, Serializable, exa.bee.Cloneable {
    /**
     * These defaults hold for objects built by the constructor. JAXB field access writes the
     * public fields directly from the matching attributes and replaces a default only when its
     * attribute is present.
     */
    @XmlAttribute(name = "step")
    public              double step = 0.00d;
    /**
     * The default min and max are the int limits written as doubles, -2147483648.0 and
     * 2147483647.0, the same range IntegerEntity uses by default.
     */
    @XmlAttribute(name = "min")
    public              double min = -2147483648.00d;
    @XmlAttribute(name = "max")
    public              double max = 2147483647.00d;
    /**
     * Primitive fields are never null, so all eight settings are written as attributes when the
     * object is marshalled, defaults included.
     */
    @XmlAttribute(name = "coefficient")
    public              double coefficient = 1.00d;
    /**
     * Defaults to 2 here, whereas IntegerEntity defaults precision to 0.
     */
    @XmlAttribute(name = "precision")
    public              int precision = 2;
    @XmlAttribute(name = "handleOutOfBoundValues")
    public              boolean handleOutOfBoundValues = true;
    @XmlAttribute(name = "addExactValue")
    public              boolean addExactValue = false;
    @XmlAttribute(name = "truncateTrailingZeros")
    public              boolean truncateTrailingZeros = false;

    /**
     * Returns FloatingPointEntity so that a chain such as withUnit(u).withMin(0.5) can reach the
     * setters declared in this class without a cast.
     */
    public FloatingPointEntity withUnit(final String unit) {
        this.unit = unit;
        return this;
    }

    public FloatingPointEntity withRightContext(final String rightContext) {
        this.rightContext = rightContext;
        return this;
    }

    public FloatingPointEntity withTrigger(final String trigger) {
        this.trigger = trigger;
        return this;
    }

    public FloatingPointEntity withLeftContext(final String leftContext) {
        this.leftContext = leftContext;
        return this;
    }

    public FloatingPointEntity withAnnotation(final String annotation) {
        this.annotation = annotation;
        return this;
    }

    public FloatingPointEntity withDisplay(final String display) {
        this.display = display;
        return this;
    }

    public FloatingPointEntity withMatchMode(final String matchMode) {
        this.matchMode = matchMode;
        return this;
    }

    /**
     * Narrows the return type of the inherited withName; the name field itself lives in
     * AbstractEntity.
     */
    public FloatingPointEntity withName(final String name) {
        this.name = name;
        return this;
    }

    public FloatingPointEntity withModifiedBy(final String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    public FloatingPointEntity withModifiedAt(final Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    /**
     * Like every setter here, it stores the value unchanged; no value is compared with min or max
     * at this point.
     */
    public void setStep(final double step) {
        this.step = step;
    }

    public double getStep() {
        return this.step;
    }

    public FloatingPointEntity withStep(final double step) {
        this.step = step;
        return this;
    }

    public void setMin(final double min) {
        this.min = min;
    }

    public double getMin() {
        return this.min;
    }

    public FloatingPointEntity withMin(final double min) {
        this.min = min;
        return this;
    }

    public void setMax(final double max) {
        this.max = max;
    }

    public double getMax() {
        return this.max;
    }

    public FloatingPointEntity withMax(final double max) {
        this.max = max;
        return this;
    }

    public void setCoefficient(final double coefficient) {
        this.coefficient = coefficient;
    }

    public double getCoefficient() {
        return this.coefficient;
    }

    public FloatingPointEntity withCoefficient(final double coefficient) {
        this.coefficient = coefficient;
        return this;
    }

    public void setPrecision(final int precision) {
        this.precision = precision;
    }

    public int getPrecision() {
        return this.precision;
    }

    public FloatingPointEntity withPrecision(final int precision) {
        this.precision = precision;
        return this;
    }

    /**
     * Boxed overload. Unboxing a null Integer throws NullPointerException, so null cannot mean
     * unset. A plain int argument picks the int overload above.
     */
    public FloatingPointEntity withPrecision(final Integer precision) {
        this.precision = precision;
        return this;
    }

    public void setHandleOutOfBoundValues(final boolean handleOutOfBoundValues) {
        this.handleOutOfBoundValues = handleOutOfBoundValues;
    }

    public boolean isHandleOutOfBoundValues() {
        return this.handleOutOfBoundValues;
    }

    public FloatingPointEntity withHandleOutOfBoundValues(final boolean handleOutOfBoundValues) {
        this.handleOutOfBoundValues = handleOutOfBoundValues;
        return this;
    }

    /**
     * The same unboxing rule applies: a null Boolean throws NullPointerException before the field
     * changes.
     */
    public FloatingPointEntity withHandleOutOfBoundValues(final Boolean handleOutOfBoundValues) {
        this.handleOutOfBoundValues = handleOutOfBoundValues;
        return this;
    }

    public void setAddExactValue(final boolean addExactValue) {
        this.addExactValue = addExactValue;
    }

    public boolean isAddExactValue() {
        return this.addExactValue;
    }

    public FloatingPointEntity withAddExactValue(final boolean addExactValue) {
        this.addExactValue = addExactValue;
        return this;
    }

    public FloatingPointEntity withAddExactValue(final Boolean addExactValue) {
        this.addExactValue = addExactValue;
        return this;
    }

    public void setTruncateTrailingZeros(final boolean truncateTrailingZeros) {
        this.truncateTrailingZeros = truncateTrailingZeros;
    }

    public boolean isTruncateTrailingZeros() {
        return this.truncateTrailingZeros;
    }

    public FloatingPointEntity withTruncateTrailingZeros(final boolean truncateTrailingZeros) {
        this.truncateTrailingZeros = truncateTrailingZeros;
        return this;
    }

    public FloatingPointEntity withTruncateTrailingZeros(final Boolean truncateTrailingZeros) {
        this.truncateTrailingZeros = truncateTrailingZeros;
        return this;
    }


    public FloatingPointEntity() {
        super();
    }

    /**
     *  Copy constructor
     */
    public FloatingPointEntity(final FloatingPointEntity o) {
        // The parent copy constructor runs first; then the eight settings are copied by value,
        // since all of them are primitives.
        super(o);
        this.step=o.step;
        this.min=o.min;
        this.max=o.max;
        this.coefficient=o.coefficient;
        this.precision=o.precision;
        this.handleOutOfBoundValues=o.handleOutOfBoundValues;
        this.addExactValue=o.addExactValue;
        this.truncateTrailingZeros=o.truncateTrailingZeros;
    }

    @Override
    public FloatingPointEntity clone() {
        // Returns a new FloatingPointEntity through the copy constructor, so its settings match
        // this object's at the time of the call.
        return new FloatingPointEntity(this);
    }


    /**
     * Check the the integrity of the object.
     * @param deep perform a deep check
     * @param errorContext the error context or null
     * @throws TypedException if the integrity is not satisfied
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        // Delegates to the parent checks; min, max, step and precision are not checked against
        // each other here.
        super.check(deep,errorContext);
        if (errorContext == null) {
            errorContext = "";
        }
    }
}
