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
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class NumericalFeature extends ValuedFeature implements Checkable, Serializable, exa.bee.Cloneable {

	/**
	 * By the getter's rule, 0 means no discretization. A step of 5 would round an inferred 12 to
	 * 10.
	 */
	@XmlAttribute(name = "step")
	public int step = 0;

	/**
	 * The defaults are Integer.MIN_VALUE and Integer.MAX_VALUE, so the bounds cover the whole int
	 * range. The default min is negative, so by the getter's rule no minimum applies.
	 */
	@XmlAttribute(name = "min")
	public int min = -2147483648;

	@XmlAttribute(name = "max")
	public int max = 2147483647;

	/**
	 * Kept as a double even though the bounds are ints. A coefficient of 1000 turns an inferred 3
	 * into 3000, and 0.5 turns 3 into 1.5.
	 */
	@XmlAttribute(name = "coefficient")
	public double coefficient = 1.0d;

	/**
	 * Defaults to 0, where FloatingPointFeature defaults to 2.
	 */
	@XmlAttribute(name = "precision")
	public int precision = 0;

	@XmlAttribute(name = "handleOutOfBoundValues")
	public boolean handleOutOfBoundValues = true;

	@XmlAttribute(name = "addExactValue")
	public boolean addExactValue = false;

	@XmlAttribute(name = "truncateTrailingZeros")
	public boolean truncateTrailingZeros = false;

    /**
     * The with* overrides narrow the return type to NumericalFeature so chained calls keep this
     * type.
     */
    @Override
    public NumericalFeature withUnit(String unit) {
    	this.unit = unit;
    	return this;
    }

    @Override
    public NumericalFeature withTrigger(String trigger) {
    	this.trigger = trigger;
    	return this;
    }

    @Override
    public NumericalFeature withAnnotation(String annotation) {
    	this.annotation = annotation;
    	return this;
    }

    @Override
    public NumericalFeature withDisplay(String display) {
    	this.display = display;
    	return this;
    }

    @Override
    public NumericalFeature withLevel(String level) {
    	this.level = level;
    	return this;
    }

	/**
	 * Sets the value of the step property.
	 * 
	 *  
	 */
	public void setStep(int value) {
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
	public int getStep() {
		return step;
	}

	public NumericalFeature withStep(int value) {
		this.step = value;
		return this;
	}

	/**
	 * The Integer and Boolean overloads auto-unbox, so passing null throws NullPointerException.
	 */
	public NumericalFeature withStep(Integer value) {
		this.step = value;
		return this;
	}

	/**
	 * Sets the value of the min property.
	 * 
	 *  
	 */
	public void setMin(int value) {
		this.min = value;
	}

	/**
	 * Gets the value of the min property.
	 * Indicate the minimum (non negative) for inferred values. If negative,
	 * then there is no minimum. False positives may occur for too small values.
	 * 
	 *  
	 */
	public int getMin() {
		return min;
	}

	public NumericalFeature withMin(int value) {
		this.min = value;
		return this;
	}

	public NumericalFeature withMin(Integer value) {
		this.min = value;
		return this;
	}

	/**
	 * Sets the value of the max property.
	 * 
	 *  
	 */
	public void setMax(int value) {
		this.max = value;
	}

	/**
	 * Gets the value of the max property.
	 * Indicate the maximum for inferred values. If negative, then there is no
	 * maximum. False positives may occur for too large values.
	 * 
	 *  
	 */
	public int getMax() {
		return max;
	}

	public NumericalFeature withMax(int value) {
		this.max = value;
		return this;
	}

	public NumericalFeature withMax(Integer value) {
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

	public NumericalFeature withCoefficient(double value) {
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

	public NumericalFeature withPrecision(int value) {
		this.precision = value;
		return this;
	}

	public NumericalFeature withPrecision(Integer value) {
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

	public NumericalFeature withHandleOutOfBoundValues(boolean value) {
		this.handleOutOfBoundValues = value;
		return this;
	}

	public NumericalFeature withHandleOutOfBoundValues(Boolean value) {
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

	public NumericalFeature withAddExactValue(boolean value) {
		this.addExactValue = value;
		return this;
	}

	public NumericalFeature withAddExactValue(Boolean value) {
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

	public NumericalFeature withTruncateTrailingZeros(boolean value) {
		this.truncateTrailingZeros = value;
		return this;
	}

	public NumericalFeature withTruncateTrailingZeros(Boolean value) {
		this.truncateTrailingZeros = value;
		return this;
	}
    public NumericalFeature(){}
    /**
     * Every field added here is a primitive, so plain assignment is a full copy. super(o) copies
     * the inherited fields.
     */
    public NumericalFeature(NumericalFeature o){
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
		public NumericalFeature clone(){
		return new NumericalFeature(this);
		}
   
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		// Validation is left entirely to ValuedFeature. Min, max, step and precision are not
		// checked here.
		super.check(deep, errorContext);
		errorContext = errorContext == null ? "" : errorContext;
	}
}
