package com.dalvaza.mot.components.featuresextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * This class extends {@link ValuedFeature} in order to add values for
 * parsing within the query, and for configuration of the "export" feature.
 * Addition of numbers (floats/doubles) instead of integers allows to be
 * more precise.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FloatingPointFeature extends ValuedFeature implements Checkable, Serializable, exa.bee.Cloneable {

	/**
	 * By the getter's rule, 0 means no discretization. A step of 0.5 would round an inferred 2.3
	 * to 2.5.
	 */
	@XmlAttribute(name = "step")
	public double step = 0.0d;

	/**
	 * The default bounds are the int range, -2147483648 to 2147483647, held as doubles. The
	 * default min is negative, so by the getter's rule no minimum applies.
	 */
	@XmlAttribute(name = "min")
	public double min = -2147483648.0d;

	@XmlAttribute(name = "max")
	public double max = 2147483647.0d;

	/**
	 * The inferred value is multiplied by this. The default 1.0 leaves it unchanged, while 0.001
	 * turns 2500 into 2.5.
	 */
	@XmlAttribute(name = "coefficient")
	public double coefficient = 1.0d;

	/**
	 * Defaults to 2, where NumericalFeature defaults to 0.
	 */
	@XmlAttribute(name = "precision")
	public int precision = 2;

	@XmlAttribute(name = "handleOutOfBoundValues")
	public boolean handleOutOfBoundValues = true;

	@XmlAttribute(name = "addExactValue")
	public boolean addExactValue = false;

	@XmlAttribute(name = "truncateTrailingZeros")
	public boolean truncateTrailingZeros = false;

    /**
     * The with* overrides narrow the return type to FloatingPointFeature so chained calls keep
     * this type.
     */
    @Override
    public FloatingPointFeature withUnit(String unit) {
    	this.unit = unit;
    	return this;
    }

    @Override
    public FloatingPointFeature withTrigger(String trigger) {
    	this.trigger = trigger;
    	return this;
    }

    @Override
    public FloatingPointFeature withAnnotation(String annotation) {
    	this.annotation = annotation;
    	return this;
    }

    @Override
    public FloatingPointFeature withDisplay(String display) {
    	this.display = display;
    	return this;
    }

    @Override
    public FloatingPointFeature withLevel(String level) {
    	this.level = level;
    	return this;
    }

	/**
	 * Sets the value of the step property.
	 * 
	 *  
	 */
	public void setStep(double value) {
		this.step = value;
	}

	/**
	 * Gets the value of the step property.
	 * Indicate the discretization step (non negative) for inferred values. If
	 * greater than 0, a rounding is applied to each inferred value to fit the
	 * nearest rounded value.
	 * 
	 *  
	 */
	public double getStep() {
		return step;
	}

	public FloatingPointFeature withStep(double value) {
		this.step = value;
		return this;
	}

	/**
	 * Sets the value of the min property.
	 * 
	 *  
	 */
	public void setMin(double value) {
		this.min = value;
	}

	/**
	 * Gets the value of the min property.
	 * Indicate the minimum (non negative) for inferred values. If negative,
	 * then there is no minimum. False positives may occur for too small values.
	 * 
	 *  
	 */
	public double getMin() {
		return min;
	}

	public FloatingPointFeature withMin(double value) {
		this.min = value;
		return this;
	}

	/**
	 * Sets the value of the max property.
	 * 
	 *  
	 */
	public void setMax(double value) {
		this.max = value;
	}

	/**
	 * Gets the value of the max property.
	 * Indicate the maximum for inferred values. If negative, then there is no
	 * maximum. False positives may occur for too large values.
	 * 
	 *  
	 */
	public double getMax() {
		return max;
	}

	public FloatingPointFeature withMax(double value) {
		this.max = value;
		return this;
	}

	/**
	 * Sets the value of the coefficient property.
	 * 
	 *  
	 */
	public void setCoefficient(double value) {
		this.coefficient = value;
	}

	/**
	 * Gets the value of the coefficient property.
	 * Multiply the inferred value by this coefficient. Useful when triggers
	 * make use of one or several unit in order to convert the result into a new
	 * known unit.
	 * 
	 *  
	 */
	public double getCoefficient() {
		return coefficient;
	}

	public FloatingPointFeature withCoefficient(double value) {
		this.coefficient = value;
		return this;
	}

	/**
	 * Sets the value of the precision property.
	 * 
	 *  
	 */
	public void setPrecision(int value) {
		this.precision = value;
	}

	/**
	 * Gets the value of the precision property.
	 * 
	 *  
	 */
	public int getPrecision() {
		return precision;
	}

	public FloatingPointFeature withPrecision(int value) {
		this.precision = value;
		return this;
	}

	/**
	 * The boxed overloads auto-unbox, so passing null throws NullPointerException. The same
	 * applies to the other Boolean overloads below.
	 */
	public FloatingPointFeature withPrecision(Integer value) {
		this.precision = value;
		return this;
	}

	/**
	 * Sets the value of the handleOutOfBoundValues property.
	 * 
	 *  
	 */
	public void setHandleOutOfBoundValues(boolean value) {
		this.handleOutOfBoundValues = value;
	}

	/**
	 * Gets the value of the handleOutOfBoundValues property.
	 * 
	 *  
	 */
	public boolean isHandleOutOfBoundValues() {
		return handleOutOfBoundValues;
	}

	public FloatingPointFeature withHandleOutOfBoundValues(boolean value) {
		this.handleOutOfBoundValues = value;
		return this;
	}

	public FloatingPointFeature withHandleOutOfBoundValues(Boolean value) {
		this.handleOutOfBoundValues = value;
		return this;
	}

	/**
	 * Sets the value of the addExactValue property.
	 * 
	 *  
	 */
	public void setAddExactValue(boolean value) {
		this.addExactValue = value;
	}

	/**
	 * Gets the value of the addExactValue property.
	 * 
	 *  
	 */
	public boolean isAddExactValue() {
		return addExactValue;
	}

	public FloatingPointFeature withAddExactValue(boolean value) {
		this.addExactValue = value;
		return this;
	}

	public FloatingPointFeature withAddExactValue(Boolean value) {
		this.addExactValue = value;
		return this;
	}

	/**
	 * Sets the value of the truncateTrailingZeros property.
	 * 
	 *  
	 */
	public void setTruncateTrailingZeros(boolean value) {
		this.truncateTrailingZeros = value;
	}

	/**
	 * Gets the value of the truncateTrailingZeros property.
	 * 
	 *  
	 */
	public boolean isTruncateTrailingZeros() {
		return truncateTrailingZeros;
	}

	public FloatingPointFeature withTruncateTrailingZeros(boolean value) {
		this.truncateTrailingZeros = value;
		return this;
	}

	public FloatingPointFeature withTruncateTrailingZeros(Boolean value) {
		this.truncateTrailingZeros = value;
		return this;
	}
    public FloatingPointFeature(){}
    /**
     * Every field added here is a primitive, so plain assignment is a full copy. super(o) copies
     * the inherited fields.
     */
    public FloatingPointFeature(FloatingPointFeature o){
		super(o);
		step = o.step;
		min = o.min;
		max = o.max;
		coefficient = o.coefficient;
		precision = o.precision;
		handleOutOfBoundValues = o.handleOutOfBoundValues;
		addExactValue = o.addExactValue;
		truncateTrailingZeros = o.truncateTrailingZeros;
		}
		public FloatingPointFeature clone(){
		return new FloatingPointFeature(this);
		}
   
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		// Validation is left entirely to ValuedFeature. Bounds, step and precision are not checked
		// here.
		super.check(deep, errorContext);
		errorContext = errorContext == null ? "" : errorContext;
	}
}
