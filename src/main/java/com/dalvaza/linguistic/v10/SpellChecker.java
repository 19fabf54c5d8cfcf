/*
 * Holds the configuration of one spell-checking semantic processor, bound to XML through JAXB
 * field access: a required nested SpellCheckParameters element plus optional resourceDir and
 * language attributes. Fluent with* methods set a field and return this, so calls can be chained.
 * clone() builds a copy through the copy constructor, and check() validates the tree after it is
 * built or unmarshalled. The two accept methods hand this object to a visitor or transformer of
 * the SemanticProcessor hierarchy.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class SpellChecker
    extends SemanticProcessor
    implements Checkable, Serializable, exa.bee.Cloneable
{
    @XmlElement(name = "SpellCheckParameters", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    public SpellCheckParameters spellCheckParameters = new SpellCheckParameters();
    @XmlAttribute(name = "resourceDir")
    public String resourceDir;
    @XmlAttribute(name = "language")
    public String language;

    @Override
    public SpellChecker withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public SpellChecker withContexts(String contexts) {
        this.contexts = contexts;
        return this;
    }

    @Override
    @Deprecated
    public SpellChecker withSrc(String src) {
        this.src = src;
        return this;
    }

    public void setSpellCheckParameters(SpellCheckParameters spellCheckParameters) {
        this.spellCheckParameters = spellCheckParameters;
    }

    public SpellCheckParameters getSpellCheckParameters() {
        return spellCheckParameters;
    }

    public SpellChecker withSpellCheckParameters(SpellCheckParameters spellCheckParameters) {
        this.spellCheckParameters = spellCheckParameters;
        return this;
    }

    /**
     * Path to the resource directory.
     * 
     */
    public void setResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
    }

    /**
     * Path to the resource directory.
     * 
     */
    public String getResourceDir() {
        return resourceDir;
    }

    /**
     * Path to the resource directory.
     * 
     */
    public SpellChecker withResourceDir(String resourceDir) {
        this.resourceDir = resourceDir;
        return this;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public SpellChecker withLanguage(String language) {
        this.language = language;
        return this;
    }

    public SpellChecker() {
        super();
    }

    /**
     * Copies the base fields through super(o) and gives the copy the result of the parameters' own
     * clone(), so it does not hold the same parameters object as o; the two strings are shared,
     * which is harmless because strings are immutable.
     */
    public SpellChecker(SpellChecker o) {
        super(o);
        if (o.spellCheckParameters!= null) {
            this.spellCheckParameters = o.spellCheckParameters.clone();
        } else {
            this.spellCheckParameters = null;
        }
        this.resourceDir = o.resourceDir;
        this.language = o.language;
    }

    @Override
    public SpellChecker clone() {
        return new SpellChecker(this);
    }

    @Override
    public void check(boolean deep, String errorContext)
        throws TypedException
    {
        super.check((deep), (errorContext));
        if (errorContext == null) {
            errorContext = "";
        }
        String prevContext;
        // The nested parameters are checked only when deep is true, and before the presence test
        // below, so a null value skips the recursion and is then reported as missing.
        if ((deep)&&(this.spellCheckParameters!= null)) {
            prevContext = errorContext;
            this.spellCheckParameters.check((deep), (errorContext));
            errorContext = prevContext;
        }
        prevContext = errorContext;
        if (this.spellCheckParameters == null) {
            MOTErrors.throwLING_FATAL((errorContext)+("missing object: spellCheckParameters"));
        }
        errorContext = prevContext;
        prevContext = errorContext;
        errorContext += ("attribute 'language' of SpellChecker: ");
        // A null language is accepted; otherwise String.matches needs the whole value to be two
        // lowercase ASCII letters, so "fr" passes while "FR" and "fra" are reported.
        if ((this.language!= null)&&(!this.language.matches(("[a-z]{2}")))) {
            MOTErrors.throwLING_FATAL((errorContext)+("value must match '[a-z]{2}': ")+(this.language));
        }
        errorContext = prevContext;
    }

    @Override
    public void accept(SemanticProcessor.Visitor visitor)
        throws TypedException
    {
        visitor.handle(this);
    }

    @Override
    public<T> T accept(SemanticProcessor.Transformer<T> transformer, T[] t)
        throws TypedException
    {
        return transformer.handle(this);
    }

}
