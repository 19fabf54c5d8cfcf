package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <p>Java class for FarTextAnnotator complex type.
 * <pre>{@code <complexType name="FarTextAnnotator">
 *   <complexContent>
 *     <extension base="{exa:com.dalvaza.linguistic.v10}SemanticProcessor">
 *       <attribute name="startOffset" type="{http://www.w3.org/2001/XMLSchema}int" default="8192" />
 *       <attribute name="annotation" type="{http://www.w3.org/2001/XMLSchema}string" default="fartext" />
 *     </extension>
 *   </complexContent>
 * </complexType>}</pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class FarTextAnnotator
    extends SemanticProcessor
    implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * This narrows the return type so fluent chains keep the FarTextAnnotator type. It writes the
     * inherited field directly.
     */
    @Override
    public FarTextAnnotator withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public FarTextAnnotator withContexts(String contexts) {
        this.contexts = contexts;
        return this;
    }

    @Override
    @Deprecated
    public FarTextAnnotator withSrc(String src) {
        this.src = src;
        return this;
    }

    /**
     * Start offset, must be >= 0 (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "startOffset")
    public int startOffset = 8192;
    /**
     * Annotation, the default is fartext (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "annotation")
    public String annotation = "fartext";

    /**
     * Sets the value of the startOffset property.
     */
    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }
    /**
     * Gets the value of the startOffset property.
     */
    public int getStartOffset() {
        return startOffset;
    }
    /**
     * Fluent setter
     */
    public FarTextAnnotator withStartOffset(int startOffset) {
        this.startOffset = startOffset;
        return this;
    }

    /**
     * {@link #withStartOffset(int)}
     */
    public FarTextAnnotator withStartOffset(Integer startOffset) {
        // The argument is unboxed, so a null Integer throws NullPointerException. The field itself
        // can never be null.
        this.startOffset = startOffset;
        return this;
    }

    /**
     * Sets the value of the annotation property.
     */
    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }
    /**
     * Gets the value of the annotation property.
     */
    public String getAnnotation() {
        return annotation;
    }
    /**
     * Fluent setter
     */
    public FarTextAnnotator withAnnotation(String annotation) {
        this.annotation = annotation;
        return this;
    }


    /**
     * Constructor without parameters.
     * Set the attributes with their default values if they have one.
     */
    public FarTextAnnotator() {
        super();
    }

    /**
     * Copy constructor.
     */
    public FarTextAnnotator(final FarTextAnnotator o) {
        // super(o) copies the inherited fields first, and then this class's two fields are copied.
        super(o);
        this.startOffset = o.startOffset;
        this.annotation = o.annotation;
    }

    /**
     * Clone this object.
     * This implementation is type-safe (overridden in subclasses).
     * @return a clone of this object
     */
    @Override
    public FarTextAnnotator clone() {
        return new FarTextAnnotator(this);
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
        checkWhere = where + "attribute 'startOffset' of FarTextAnnotator: ";
        // Zero is allowed and the default is 8192. Only negative offsets are rejected.
        if(startOffset < 0) {
            MOTErrors.throwLING_FATAL(checkWhere + "value should be >= 0, but is " + startOffset);
        }
        checkWhere = where + "attribute 'annotation' of FarTextAnnotator: ";
        // annotation defaults to "fartext". It must stay non-null and non-empty, so clearing it
        // fails the check.
        if(annotation == null) {
            MOTErrors.throwLING_FATAL(checkWhere + " null is not allowed");
        }
        if(annotation != null && annotation.length() == 0) {
            MOTErrors.throwLING_FATAL(checkWhere +  "empty value is not allowed");
        }
    }

    /**
     * Passing this with its static type FarTextAnnotator selects the visitor's handle overload for
     * this class.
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
