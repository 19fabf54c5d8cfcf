/*
 * Holds the configuration of a semantic processor as a JAXB-bound bean: two flags, a separator
 * string and a language code, each mapped to an XML attribute. Plain setters, getters and chaining
 * with-methods write the same public fields. Copies go through the copy constructor, which clone
 * calls. check validates the language code after the superclass check, and both accept overloads
 * dispatch to the handler overload chosen for this class.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * FIELD access makes JAXB bind the public fields directly, so the XmlAttribute names on the
 * fields, not the accessor methods, define the XML form.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class AcronymDetector extends com.dalvaza.linguistic.v10.SemanticProcessor implements Checkable,Serializable,exa.bee.Cloneable
{
/**
Indicate whether added annotation will be normalized or not. Defaults to false.
*/

    @XmlAttribute(name = "addNormalizerAnnotation")
    public boolean addNormalizerAnnotation = false;
/**
By default, only acronyms composed of one single word is allowed. When this option is set to true, acronyms can match several words and spaces between words are allowed. Defaults to false.
*/

    @XmlAttribute(name = "tryToSplitWords")
    public boolean tryToSplitWords = false;
/**
When tryToSplitWords is set to true, defines which separators are allowed between words. Defaults to  -_. which means that separators can be any of -_. character.
*/

    @XmlAttribute(name = "separators")
    public String separators;
/**
Language code in ISO two-letter code format.
*/

    @XmlAttribute(name = "language")
    public String language;

    /**
     * These overrides narrow the return type to AcronymDetector so a chain can go on to this
     * class's own with-methods. They write the inherited name, contexts and src fields.
     */
    @Override
    public AcronymDetector withName(String name) { this.name = name ; return this; }
    @Override
    public AcronymDetector withContexts(String contexts) { this.contexts = contexts ; return this; }
    @Override
    @Deprecated
    public AcronymDetector withSrc(String src) { this.src = src ; return this; }
    
    @Deprecated
    public void setAddNormalizerAnnotation(boolean addNormalizerAnnotation) { this.addNormalizerAnnotation = addNormalizerAnnotation; }
    @Deprecated
    public boolean isAddNormalizerAnnotation() { return addNormalizerAnnotation; }
    
    @Deprecated
    public AcronymDetector withAddNormalizerAnnotation(boolean addNormalizerAnnotation) { this.addNormalizerAnnotation = addNormalizerAnnotation; return this; }
    /**
     * Unboxes its argument, so a null Boolean throws NullPointerException rather than leaving the
     * default false.
     */
    @Deprecated
    public AcronymDetector withAddNormalizerAnnotation(Boolean addNormalizerAnnotation) { this.addNormalizerAnnotation = addNormalizerAnnotation; return this; }

    public void setTryToSplitWords(boolean tryToSplitWords) { this.tryToSplitWords = tryToSplitWords; }
    public boolean isTryToSplitWords() { return tryToSplitWords; }
    
    public AcronymDetector withTryToSplitWords(boolean tryToSplitWords) { this.tryToSplitWords = tryToSplitWords; return this; }
    /**
     * Unboxing here means a null Boolean throws NullPointerException instead of keeping the
     * current value.
     */
    public AcronymDetector withTryToSplitWords(Boolean tryToSplitWords) { this.tryToSplitWords = tryToSplitWords; return this; }

    public void setSeparators(String separators) { this.separators = separators; }
    public String getSeparators() { return separators; }
    
    public AcronymDetector withSeparators(String separators) { this.separators = separators; return this; }

    public void setLanguage(String language) { this.language = language; }
    public String getLanguage() { return language; }
    
    public AcronymDetector withLanguage(String language) { this.language = language; return this; }

    public AcronymDetector()
    {
    }

    /**
     * Copies every field: booleans always, strings only when non-null. Because a new instance
     * starts with null strings, the result is the same as a plain copy. The String references are
     * shared, since strings are immutable.
     */
    public AcronymDetector(final AcronymDetector o)
    {
        super (o);
        { addNormalizerAnnotation = o.addNormalizerAnnotation; }
        { tryToSplitWords = o.tryToSplitWords; }
        if (o.separators != null) { separators = o.separators; }
        if (o.language != null) { language = o.language; }
    }

    /**
     * Builds the copy with the copy constructor rather than Object.clone, so the result is a new
     * AcronymDetector filled from this one.
     */
    @Override
    public AcronymDetector clone()
    {
        return new AcronymDetector(this);
    }

    @Override
    public void check(final boolean deep, String errorContext) throws TypedException
    {
        // The superclass receives errorContext exactly as passed, possibly null, because the
        // null-to-empty replacement only happens on the next line.
        super.check(deep, errorContext);
        if (errorContext == null) { errorContext=""; }
        String prevContext = errorContext;
        // The prefix is added to the local parameter only, so the caller's string is untouched.
        // For example, context "cfg: " and language "FR" give "cfg: attribute 'language' of
        // AcronymDetector: value must match '[a-z]{2}': FR".
        errorContext = errorContext + "attribute 'language' of AcronymDetector: ";
        // matches tests the whole string, so only exactly two lowercase ASCII letters pass: "fr"
        // is accepted, while "FR", "fra" and "" are not. A null language skips the test.
        if (this.language != null && !this.language.matches("[a-z]{2}")) { MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + this.language);}
        errorContext = prevContext;
    }

    @Override
    public void accept(final Visitor visitor) throws TypedException
    {
        // Since this has static type AcronymDetector, Java picks the handle overload for this
        // class, which gives double dispatch.
        visitor.handle(this);
    }

    @Override
    public <T> T accept(final Transformer<T> transformer, T[] t) throws TypedException
    {
        // The result is whatever the AcronymDetector overload of transformer.handle returns.
        return transformer.handle(this);
    }
}
