/*
 * A semantic processor entry whose resource directory, transducer tag and language are XML
 * attributes. It offers setters, getters and fluent with-methods, and the inherited with-methods
 * are overridden so they return this typed as the subclass. The copy constructor lets the
 * superclass copy its fields, then copies the three strings, and clone goes through it. check runs
 * the superclass rules and then limits language to two lowercase letters. accept hands this object
 * to the visitor or transformer overload for this type.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class MLNamedEntities extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {

    @XmlAttribute(name = "resourceDir")
    public String resourceDir;

    @XmlAttribute(name = "transducerTag")
    public String transducerTag;

    @XmlAttribute(name = "language")
    public String language;

    /**
     * The return type is narrowed so that a chain such as withName(...).withLanguage(...) keeps
     * the MLNamedEntities type.
     */
    @Override
    public MLNamedEntities withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public MLNamedEntities withContexts(String contexts) {
        this.contexts = contexts;
        return this;
    }

    @Override
    @Deprecated
    public MLNamedEntities withSrc(String src) {
        this.src = src;
        return this;
    }

    public void setResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
    }

    public String getResourceDir() {
        return resourceDir;
    }

    public MLNamedEntities withResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
        return this;
    }

    public void setTransducerTag(String transducerTag) {
        this.transducerTag = transducerTag;
    }

    public String getTransducerTag() {
        return transducerTag;
    }

    public MLNamedEntities withTransducerTag(String transducerTag) {
        this.transducerTag = transducerTag;
        return this;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public MLNamedEntities withLanguage(String language) {
        this.language = language;
        return this;
    }

    public MLNamedEntities() {
    }

    /**
     * Strings are immutable, so copying the references gives an independent copy of these
     * attributes.
     */
    public MLNamedEntities(MLNamedEntities o) {
        super(o);
        resourceDir = o.resourceDir;
        transducerTag = o.transducerTag;
        language = o.language;
    }

    @Override
    public MLNamedEntities clone() {
        return new MLNamedEntities(this);
    }

    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);
        if (errorContext == null)
            errorContext = "";
        {
            // The context is saved and restored so that this attribute's prefix does not leak into
            // any later message.
            String prevContext = errorContext;
            errorContext = errorContext + "attribute 'language' of MLNamedEntities: ";
            // String.matches must match the whole value, so "en" passes while "EN", "eng" and ""
            // throw; a null language is allowed and skips the test.
            if (language != null && !language.matches("[a-z]{2}")) {
                MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + language);
            }
            errorContext = prevContext;
        }
    }

    @Override
    public void accept(Visitor visitor)
            throws TypedException {
        visitor.handle(this);
    }
    /**
     * The t argument is not read; the result is whatever transformer.handle returns for this type.
     */
    @Override
    public <T> T accept(Transformer<T>transformer, T[] t)
            throws TypedException {
        return transformer.handle(this);
    }

}
