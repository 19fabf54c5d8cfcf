package com.dalvaza.mot.components.featuresextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * This class extends {@link ValuedFeature} in order to add values
 * for the result of the matching (boolean value output). If trigger
 * results in the recognition of a feature, then the attribute "yes"
 * will be added to the feature output. Otherwise, "no" will be added.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class BoolFeature extends ValuedFeature implements Checkable, Serializable, exa.bee.Cloneable {
    /**
     * Both attributes stay null when the XML omits them. The copy constructor shares these
     * references, which is enough because strings are immutable.
     */
    @XmlAttribute(name = "yes")
    public String yes;
    @XmlAttribute(name = "no")
    public String no;

    /**
     * Each with* override narrows the return type to BoolFeature, so a chain of calls keeps the
     * subclass type. Each one sets the inherited field directly.
     */
    @Override
    public BoolFeature withUnit(String unit) {
    	this.unit = unit;
    	return this;
    }

    @Override
    public BoolFeature withTrigger(String trigger) {
    	this.trigger = trigger;
    	return this;
    }

    @Override
    public BoolFeature withAnnotation(String annotation) {
    	this.annotation = annotation;
    	return this;
    }

    @Override
    public BoolFeature withDisplay(String display) {
    	this.display = display;
    	return this;
    }

    @Override
    public BoolFeature withLevel(String level) {
    	this.level = level;
    	return this;
    }
	
    public void setYes(String value) {
        this.yes = value;
    }

    /**
     * Gets the value of the yes property.
     * Feature returned when the feature has been recognized.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getYes() {
        return yes;
    }

    public BoolFeature withYes(String value) {
        this.yes = value;
        return this;
    }

    /**
     * Sets the value of the no property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNo(String value) {
        this.no = value;
    }

    /**
     * Gets the value of the no property.
     * Feature returned when the feature hasn't been recognized.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNo() {
        return no;
    }

    public BoolFeature withNo(String value) {
        this.no = value;
        return this;
    }
    
    public BoolFeature(){}
    /**
     * super(o) copies the inherited fields. Only yes and no are added here.
     */
    public BoolFeature(BoolFeature o){
		super(o);
		yes = o.yes;
		no = o.no;
		}
		/**
		 * Goes through the copy constructor, so the result is always a BoolFeature.
		 */
		public BoolFeature clone(){
		return new BoolFeature(this);
		}
   
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		// All validation comes from ValuedFeature. The yes and no values are not checked.
		super.check(deep, errorContext);
		errorContext = errorContext == null ? "" : errorContext;
	}
}
