package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <p>Java class for FrequencyAnalyzer complex type.
 * <pre>{@code <complexType name="FrequencyAnalyzer">
 *   <complexContent>
 *     <extension base="{exa:com.dalvaza.linguistic.v10}SemanticProcessor">
 *       <attribute name="tfIdf" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       <attribute name="tfIdfAnnotation" type="{http://www.w3.org/2001/XMLSchema}string" default="" />
 *       <attribute name="annotationDensity" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="densityThreshold" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       <attribute name="densityOutputAnnotation" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </extension>
 *   </complexContent>
 * </complexType>}</pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class FrequencyAnalyzer
    extends SemanticProcessor
    implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * This narrows the return type so fluent chains keep the FrequencyAnalyzer type. It writes the
     * inherited field directly.
     */
    @Override
    public FrequencyAnalyzer withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public FrequencyAnalyzer withContexts(String contexts) {
        this.contexts = contexts;
        return this;
    }

    /**
     * This is kept deprecated like the base method and only narrows the return type.
     */
    @Override
    @Deprecated
    public FrequencyAnalyzer withSrc(String src) {
        this.src = src;
        return this;
    }

    /**
     * Set to true to compute tf.idf (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "tfIdf")
    public boolean tfIdf = false;
    /**
     * Name of a tf.idf annotation to generate, must not be null (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "tfIdfAnnotation")
    public String tfIdfAnnotation = "";
    /**
     * Name of the annotation whose density is computed (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "annotationDensity")
    public String annotationDensity;
    /**
     * Density threshold, between 0.0 and 1.0 (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "densityThreshold")
    public double densityThreshold;
    /**
     * The name of an annotation to output which contains
     *  the density. (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "densityOutputAnnotation")
    public String densityOutputAnnotation;

    /**
     * Sets the value of the tfIdf property.
     */
    public void setTfIdf(boolean tfIdf) {
        this.tfIdf = tfIdf;
    }
    /**
     * Gets the value of the tfIdf property.
     */
    public boolean isTfIdf() {
        return tfIdf;
    }
    /**
     * Fluent setter
     */
    public FrequencyAnalyzer withTfIdf(boolean tfIdf) {
        this.tfIdf = tfIdf;
        return this;
    }

    /**
     * {@link #withTfIdf(boolean)}
     */
    public FrequencyAnalyzer withTfIdf(Boolean tfIdf) {
        // The argument is unboxed, so a null Boolean throws NullPointerException.
        this.tfIdf = tfIdf;
        return this;
    }

    /**
     * Sets the value of the tfIdfAnnotation property.
     */
    public void setTfIdfAnnotation(String tfIdfAnnotation) {
        this.tfIdfAnnotation = tfIdfAnnotation;
    }
    /**
     * Gets the value of the tfIdfAnnotation property.
     */
    public String getTfIdfAnnotation() {
        return tfIdfAnnotation;
    }
    /**
     * Fluent setter
     */
    public FrequencyAnalyzer withTfIdfAnnotation(String tfIdfAnnotation) {
        this.tfIdfAnnotation = tfIdfAnnotation;
        return this;
    }

    /**
     * Sets the value of the annotationDensity property.
     */
    public void setAnnotationDensity(String annotationDensity) {
        this.annotationDensity = annotationDensity;
    }
    /**
     * Gets the value of the annotationDensity property.
     */
    public String getAnnotationDensity() {
        return annotationDensity;
    }
    /**
     * Fluent setter
     */
    public FrequencyAnalyzer withAnnotationDensity(String annotationDensity) {
        this.annotationDensity = annotationDensity;
        return this;
    }

    /**
     * Sets the value of the densityThreshold property.
     */
    public void setDensityThreshold(double densityThreshold) {
        this.densityThreshold = densityThreshold;
    }
    /**
     * Gets the value of the densityThreshold property.
     */
    public double getDensityThreshold() {
        return densityThreshold;
    }
    /**
     * Fluent setter
     */
    public FrequencyAnalyzer withDensityThreshold(double densityThreshold) {
        this.densityThreshold = densityThreshold;
        return this;
    }

    /**
     * Sets the value of the densityOutputAnnotation property.
     */
    public void setDensityOutputAnnotation(String densityOutputAnnotation) {
        this.densityOutputAnnotation = densityOutputAnnotation;
    }
    /**
     * Gets the value of the densityOutputAnnotation property.
     */
    public String getDensityOutputAnnotation() {
        return densityOutputAnnotation;
    }
    /**
     * Fluent setter
     */
    public FrequencyAnalyzer withDensityOutputAnnotation(String densityOutputAnnotation) {
        this.densityOutputAnnotation = densityOutputAnnotation;
        return this;
    }


    /**
     * Constructor without parameters.
     * Set the attributes with their default values if they have one.
     */
    public FrequencyAnalyzer() {
        super();
    }

    /**
     * Copy constructor.
     */
    public FrequencyAnalyzer(final FrequencyAnalyzer o) {
        // super(o) copies the inherited fields first. The remaining fields are primitives or
        // immutable strings, so a plain copy is enough.
        super(o);
        this.tfIdf = o.tfIdf;
        this.tfIdfAnnotation = o.tfIdfAnnotation;
        this.annotationDensity = o.annotationDensity;
        this.densityThreshold = o.densityThreshold;
        this.densityOutputAnnotation = o.densityOutputAnnotation;
    }

    /**
     * Clone this object.
     * This implementation is type-safe (overridden in subclasses).
     * @return a clone of this object
     */
    @Override
    public FrequencyAnalyzer clone() {
        return new FrequencyAnalyzer(this);
    }

    /**
     * Check the correctness of the configuration. checkable interface
     */
    @Override
    public void check(final boolean deep, String where) throws TypedException {
        // The base-class checks run first and receive where as given, possibly null. The null
        // default below applies only to this class's messages.
        super.check(deep, where);
        if(where == null) {
            where = "";
        }
        String checkWhere;
        // Only null is rejected for tfIdfAnnotation. The empty default "" passes, and it passes
        // whether or not tfIdf is true.
        checkWhere = where + "attribute 'tfIdfAnnotation' of FrequencyAnalyzer: ";
        // annotationDensity and densityOutputAnnotation are not constrained and may be null.
        if(tfIdfAnnotation == null) {
            MOTErrors.throwLING_FATAL(checkWhere + " null is not allowed");
        }
        checkWhere = where + "attribute 'annotationDensity' of FrequencyAnalyzer: ";
        checkWhere = where + "attribute 'densityThreshold' of FrequencyAnalyzer: ";
        // The threshold range is inclusive at both ends: 0.0 and 1.0 pass, -0.1 and 1.5 fail. The
        // unset primitive default 0.0 always passes.
        if(densityThreshold < 0.0) {
            MOTErrors.throwLING_FATAL(checkWhere + "value should be >= 0.0, but is " + densityThreshold);
        }
        if(densityThreshold > 1.0) {
            MOTErrors.throwLING_FATAL(checkWhere + "value should be <= 1.0, but is " + densityThreshold);
        }
        checkWhere = where + "attribute 'densityOutputAnnotation' of FrequencyAnalyzer: ";
    }

    /**
     * Passing this with its static type FrequencyAnalyzer selects the visitor's handle overload
     * for this class.
     */
    @Override
    public void accept(Visitor v) throws TypedException {
        v.handle(this);
    }

    /**
     * The result of the transformer's handle for this type is returned unchanged.
     */
    @Override
    public <T> T accept(Transformer<T> t, T arg[]) throws TypedException {
        return t.handle(this);
    }


}
