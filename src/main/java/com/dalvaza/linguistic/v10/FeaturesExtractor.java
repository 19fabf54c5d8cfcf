package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <p>Java class for FeaturesExtractor complex type.
 * <pre>{@code <complexType name="FeaturesExtractor">
 *   <complexContent>
 *     <extension base="{exa:com.dalvaza.linguistic.v10}SemanticProcessor">
 *       <attribute name="resourceDir" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="prefix" type="{http://www.w3.org/2001/XMLSchema}string" default="feature." />
 *       <attribute name="language" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *     </extension>
 *   </complexContent>
 * </complexType>}</pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class FeaturesExtractor
    extends SemanticProcessor
    implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * This narrows the return type so fluent chains keep the FeaturesExtractor type. It writes the
     * inherited field directly.
     */
    @Override
    public FeaturesExtractor withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public FeaturesExtractor withContexts(String contexts) {
        this.contexts = contexts;
        return this;
    }

    /**
     * This is kept deprecated like the base method and only narrows the return type.
     */
    @Override
    @Deprecated
    public FeaturesExtractor withSrc(String src) {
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
     * Prefix prepended to the name of the features found (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "prefix")
    public String prefix = "feature.";
    /**
     * Language of the features, two lowercase letters (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "language")
    public String language;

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
    public FeaturesExtractor withResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
        return this;
    }

    /**
     * Sets the value of the prefix property.
     */
    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }
    /**
     * Gets the value of the prefix property.
     */
    public String getPrefix() {
        return prefix;
    }
    /**
     * Fluent setter
     */
    public FeaturesExtractor withPrefix(String prefix) {
        this.prefix = prefix;
        return this;
    }

    /**
     * Sets the value of the language property.
     */
    public void setLanguage(String language) {
        this.language = language;
    }
    /**
     * Gets the value of the language property.
     */
    public String getLanguage() {
        return language;
    }
    /**
     * Fluent setter
     */
    public FeaturesExtractor withLanguage(String language) {
        this.language = language;
        return this;
    }


    /**
     * Constructor without parameters.
     * Set the attributes with their default values if they have one.
     */
    public FeaturesExtractor() {
        super();
    }

    /**
     * Copy constructor.
     */
    public FeaturesExtractor(final FeaturesExtractor o) {
        // super(o) copies the inherited fields first, and then the three string attributes are
        // shared, since strings are immutable.
        super(o);
        this.resourceDir = o.resourceDir;
        this.prefix = o.prefix;
        this.language = o.language;
    }

    /**
     * Clone this object.
     * This implementation is type-safe (overridden in subclasses).
     * @return a clone of this object
     */
    @Override
    public FeaturesExtractor clone() {
        return new FeaturesExtractor(this);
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
        // prefix and resourceDir are not constrained. A null or empty prefix passes the check even
        // though the default is "feature.".
        checkWhere = where + "attribute 'language' of FeaturesExtractor: ";
        // language is optional. When set, it must be exactly two lowercase ASCII letters, because
        // matches tests the whole string: "de" passes, "De" and "deu" fail.
        if(language!= null) {
            if(!language.matches("[a-z]{2}")) {
                MOTErrors.throwLING_FATAL(checkWhere + "value must match '[a-z]{2}': " + language);
            }
        }
    }

    /**
     * Passing this with its static type FeaturesExtractor selects the visitor's handle overload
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
