package com.dalvaza.mot.components.featuresextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * This class stands as the root class with all structured data. As this 
 * will be loaded, a feature tree will be built and can be queried. 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Features implements Checkable, Serializable, exa.bee.Cloneable {
	/**
	 * Each subclass has its own element name, so the concrete type survives a marshal/unmarshal
	 * round trip. A new Feature subclass must be listed here to get an element name of its own.
	 */
	@XmlElements({ @XmlElement(name = "RegexpFeature", namespace = "exa:com.dalvaza.mot.components.featuresextractor", type = RegexpFeature.class), @XmlElement(name = "BoolFeature", namespace = "exa:com.dalvaza.mot.components.featuresextractor", type = BoolFeature.class), @XmlElement(name = "StringFeature", namespace = "exa:com.dalvaza.mot.components.featuresextractor", type = StringFeature.class), @XmlElement(name = "NumericalFeature", namespace = "exa:com.dalvaza.mot.components.featuresextractor", type = NumericalFeature.class), @XmlElement(name = "FloatingPointFeature", namespace = "exa:com.dalvaza.mot.components.featuresextractor", type = FloatingPointFeature.class), @XmlElement(name = "RangeFeature", namespace = "exa:com.dalvaza.mot.components.featuresextractor", type = RangeFeature.class), @XmlElement(name = "Feature", namespace = "exa:com.dalvaza.mot.components.featuresextractor", type = Feature.class) })
	public List<Feature> feature = new ArrayList<Feature>();

	/**
	 * Gets the value of the feature property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the feature property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFeature().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link RegexpFeature } {@link BoolFeature } {@link StringFeature } {@link NumericalFeature } {@link FloatingPointFeature } {@link RangeFeature } {@link Feature }
	 * 
	 * 
	 */
	public List<Feature> getFeature() {
		return this.feature;
	}

	/**
	 * The features are added by reference, not cloned.
	 */
	public Features withFeature(Feature... values) {
		for (Feature value : values) {
			this.feature.add(value);
		}
		return this;
	}

	public Features withFeature(Collection<Feature> values) {
		this.feature.addAll(values);
		return this;
	}
    public Features() {
    }
    /**
     * Each feature is copied through its own clone(), so the runtime subclass is kept. A null
     * entry in the source list throws NullPointerException.
     */
    public Features(Features o) {
    if (o.feature != null) {
    for (Feature it: o.feature) {
    	feature.add(it.clone());
    	}
    	}
    }
    @Override
    public Features clone() {
    	return new Features(this);
    }

	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		errorContext = errorContext == null ? "" : errorContext;

		// Only a deep check does anything. Each feature is checked with "in Features: " prefixed.
		// A nested Feature adds its own prefix, giving "in Features: in Feature: ".
		if (deep && feature!=null) {
			String prevContext = errorContext;
			errorContext += "in Features: ";
			for (Feature it: feature) {
				it.check(deep, errorContext);
			}
			errorContext = prevContext;
		}
	}
}
