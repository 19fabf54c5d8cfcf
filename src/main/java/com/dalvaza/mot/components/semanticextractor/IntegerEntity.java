/*
 * A valued entity with an integer step, min and max, a double coefficient, an int precision that
 * defaults to 0, and three boolean switches. Each setting has a getter, a setter and chainable
 * with-methods, with boxed overloads for every int and boolean setting. Coefficient is the only
 * setting without a boxed overload. The inherited with-methods are repeated to keep the
 * IntegerEntity type in a chain. clone builds a new object through the copy constructor, which
 * copies the eight settings after the parent copy.
 */
package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class IntegerEntity
        extends ValuedEntity
        implements Checkable, Serializable, exa.bee.Cloneable {
    /**
     * Field initializers set these defaults at construction. When unmarshalling, JAXB writes an
     * attribute's value over the default only when that attribute is present.
     */
    @XmlAttribute(name = "step")
    public              int step = 0;
    /**
     * The expression evaluates to Integer.MIN_VALUE, -2147483648, so the default range from min to
     * max spans every int value.
     */
    @XmlAttribute(name = "min")
    public              int min = -2147483647 - 1;
    @XmlAttribute(name = "max")
    public              int max = 2147483647;
    /**
     * Unlike step, min and max, this is a double, so a non-integer coefficient such as 0.5 can be
     * stored.
     */
    @XmlAttribute(name = "coefficient")
    public              double coefficient = 1.00d;
    /**
     * Defaults to 0, against 2 in FloatingPointEntity.
     */
    @XmlAttribute(name = "precision")
    public              int precision = 0;
    @XmlAttribute(name = "handleOutOfBoundValues")
    public              boolean handleOutOfBoundValues = true;
    @XmlAttribute(name = "addExactValue")
    public              boolean addExactValue = false;
    @XmlAttribute(name = "truncateTrailingZeros")
    public              boolean truncateTrailingZeros = false;

    /**
     * Returns IntegerEntity, so a chain like withUnit(u).withMax(10) reaches this class's setters
     * without a cast.
     */
    public IntegerEntity withUnit(final String unit) {
        this.unit = unit;
        return this;
    }

    public IntegerEntity withRightContext(final String rightContext) {
        this.rightContext = rightContext;
        return this;
    }

    public IntegerEntity withTrigger(final String trigger) {
        this.trigger = trigger;
        return this;
    }

    public IntegerEntity withLeftContext(final String leftContext) {
        this.leftContext = leftContext;
        return this;
    }

    public IntegerEntity withAnnotation(final String annotation) {
        this.annotation = annotation;
        return this;
    }

    public IntegerEntity withDisplay(final String display) {
        this.display = display;
        return this;
    }

    public IntegerEntity withMatchMode(final String matchMode) {
        this.matchMode = matchMode;
        return this;
    }

    public IntegerEntity withName(final String name) {
        this.name = name;
        return this;
    }

    public IntegerEntity withModifiedBy(final String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    public IntegerEntity withModifiedAt(final Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    public void setStep(final int step) {
        this.step = step;
    }

    public int getStep() {
        return this.step;
    }

    public IntegerEntity withStep(final int step) {
        this.step = step;
        return this;
    }

    /**
     * Chosen only for an Integer argument. A null Integer throws NullPointerException on unboxing,
     * so no overload lets null reset step.
     */
    public IntegerEntity withStep(final Integer step) {
        this.step = step;
        return this;
    }

    /**
     * Stores the value unchanged; the setters do not compare min with max.
     */
    public void setMin(final int min) {
        this.min = min;
    }

    public int getMin() {
        return this.min;
    }

    public IntegerEntity withMin(final int min) {
        this.min = min;
        return this;
    }

    /**
     * Same unboxing rule as withStep(Integer): null throws NullPointerException and min keeps its
     * value.
     */
    public IntegerEntity withMin(final Integer min) {
        this.min = min;
        return this;
    }

    public void setMax(final int max) {
        this.max = max;
    }

    public int getMax() {
        return this.max;
    }

    public IntegerEntity withMax(final int max) {
        this.max = max;
        return this;
    }

    public IntegerEntity withMax(final Integer max) {
        this.max = max;
        return this;
    }

    public void setCoefficient(final double coefficient) {
        this.coefficient = coefficient;
    }

    public double getCoefficient() {
        return this.coefficient;
    }

    /**
     * No boxed overload exists for coefficient, so a Double argument is unboxed into this double
     * version instead.
     */
    public IntegerEntity withCoefficient(final double coefficient) {
        this.coefficient = coefficient;
        return this;
    }

    public void setPrecision(final int precision) {
        this.precision = precision;
    }

    public int getPrecision() {
        return this.precision;
    }

    public IntegerEntity withPrecision(final int precision) {
        this.precision = precision;
        return this;
    }

    /**
     * Integer overload; null cannot clear precision, because unboxing throws NullPointerException.
     */
    public IntegerEntity withPrecision(final Integer precision) {
        this.precision = precision;
        return this;
    }

    public void setHandleOutOfBoundValues(final boolean handleOutOfBoundValues) {
        this.handleOutOfBoundValues = handleOutOfBoundValues;
    }

    public boolean isHandleOutOfBoundValues() {
        return this.handleOutOfBoundValues;
    }

    public IntegerEntity withHandleOutOfBoundValues(final boolean handleOutOfBoundValues) {
        this.handleOutOfBoundValues = handleOutOfBoundValues;
        return this;
    }

    /**
     * A null Boolean throws NullPointerException on unboxing, and handleOutOfBoundValues is left
     * as it was.
     */
    public IntegerEntity withHandleOutOfBoundValues(final Boolean handleOutOfBoundValues) {
        this.handleOutOfBoundValues = handleOutOfBoundValues;
        return this;
    }

    public void setAddExactValue(final boolean addExactValue) {
        this.addExactValue = addExactValue;
    }

    public boolean isAddExactValue() {
        return this.addExactValue;
    }

    public IntegerEntity withAddExactValue(final boolean addExactValue) {
        this.addExactValue = addExactValue;
        return this;
    }

    public IntegerEntity withAddExactValue(final Boolean addExactValue) {
        this.addExactValue = addExactValue;
        return this;
    }

    public void setTruncateTrailingZeros(final boolean truncateTrailingZeros) {
        this.truncateTrailingZeros = truncateTrailingZeros;
    }

    public boolean isTruncateTrailingZeros() {
        return this.truncateTrailingZeros;
    }

    public IntegerEntity withTruncateTrailingZeros(final boolean truncateTrailingZeros) {
        this.truncateTrailingZeros = truncateTrailingZeros;
        return this;
    }

    public IntegerEntity withTruncateTrailingZeros(final Boolean truncateTrailingZeros) {
        this.truncateTrailingZeros = truncateTrailingZeros;
        return this;
    }


    /**
     * The field initializers above apply their defaults after super() returns.
     */
    public IntegerEntity() {
        super();
    }

    /**
     *  Copy constructor
     */
    public IntegerEntity(final IntegerEntity o) {
        // The parent copy constructor runs first; the eight primitive settings are then copied by
        // value.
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
    public IntegerEntity clone() {
        // Returns a new IntegerEntity through the copy constructor rather than Object.clone.
        return new IntegerEntity(this);
    }


    /**
     * Check the the integrity of the object.
     * @param deep perform a deep check
     * @param errorContext the error context or null
     * @throws TypedException if the integrity is not satisfied
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        // Only the parent checks run; the shown body checks none of the settings declared here.
        super.check(deep,errorContext);
        if (errorContext == null) {
            errorContext = "";
        }
    }
}
