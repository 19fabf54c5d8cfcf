package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Rule matching processor configuration.
 *
 * <p>Java class for FastRulesMatcher complex type.
 * <pre>{@code <complexType name="FastRulesMatcher">
 *   <complexContent>
 *     <extension base="{exa:com.dalvaza.linguistic.v10}SemanticProcessor">
 *       <attribute name="resourceDir" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="allowsExprStartingBySeparators" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *     </extension>
 *   </complexContent>
 * </complexType>}</pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class FastRulesMatcher
    extends SemanticProcessor
    implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * This narrows the return type so fluent chains keep the FastRulesMatcher type. It writes the
     * inherited field directly.
     */
    @Override
    public FastRulesMatcher withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public FastRulesMatcher withContexts(String contexts) {
        this.contexts = contexts;
        return this;
    }

    /**
     * This is kept deprecated like the base method and only narrows the return type.
     */
    @Override
    @Deprecated
    public FastRulesMatcher withSrc(String src) {
        this.src = src;
        return this;
    }

    /**
     * Resource directory (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "resourceDir")
    public String resourceDir;
    /**
     * Whether expressions may start with separators (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "allowsExprStartingBySeparators")
    public boolean allowsExprStartingBySeparators = false;

    /**
     * Sets the value of the resourceDir property.
     */
    public void setResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
    }
    /**
     * Gets the value of the resourceDir property.
     */
    public String getResourceDir() {
        return resourceDir;
    }
    /**
     * Fluent setter
     */
    public FastRulesMatcher withResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
        return this;
    }

    /**
     * Sets the value of the allowsExprStartingBySeparators property.
     */
    public void setAllowsExprStartingBySeparators(boolean allowsExprStartingBySeparators) {
        this.allowsExprStartingBySeparators = allowsExprStartingBySeparators;
    }
    /**
     * Gets the value of the allowsExprStartingBySeparators property.
     */
    public boolean isAllowsExprStartingBySeparators() {
        return allowsExprStartingBySeparators;
    }
    /**
     * Fluent setter
     */
    public FastRulesMatcher withAllowsExprStartingBySeparators(boolean allowsExprStartingBySeparators) {
        this.allowsExprStartingBySeparators = allowsExprStartingBySeparators;
        return this;
    }

    /**
     * {@link #withAllowsExprStartingBySeparators(boolean)}
     */
    public FastRulesMatcher withAllowsExprStartingBySeparators(Boolean allowsExprStartingBySeparators) {
        // The argument is unboxed, so a null Boolean throws NullPointerException. The field keeps
        // only true or false.
        this.allowsExprStartingBySeparators = allowsExprStartingBySeparators;
        return this;
    }


    /**
     * Constructor without parameters.
     * Set the attributes with their default values if they have one.
     */
    public FastRulesMatcher() {
        super();
    }

    /**
     * Copy constructor.
     */
    public FastRulesMatcher(final FastRulesMatcher o) {
        // super(o) copies the inherited fields first, and then resourceDir and the separator flag
        // are copied.
        super(o);
        this.resourceDir = o.resourceDir;
        this.allowsExprStartingBySeparators = o.allowsExprStartingBySeparators;
    }

    /**
     * Clone this object.
     * This implementation is type-safe (overridden in subclasses).
     * @return a clone of this object
     */
    @Override
    public FastRulesMatcher clone() {
        return new FastRulesMatcher(this);
    }

    /**
     * Check the correctness of the configuration. checkable interface
     */
    @Override
    public void check(final boolean deep, String where) throws TypedException {
        // Only the base-class checks apply. resourceDir may be null and the flag has no invalid
        // value, so nothing here adds a failure.
        super.check(deep, where);
        if(where == null) {
            where = "";
        }
    }

    /**
     * Passing this with its static type FastRulesMatcher selects the visitor's handle overload for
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
