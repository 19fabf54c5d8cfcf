/*
 * Holds the settings of a SemanticProcessor subclass as public fields bound by JAXB: two language
 * codes, tag and fromTag, a resource directory and a prefix flag. The setters and fluent with
 * methods change fields in place, and the copy constructor backs clone. check validates both
 * language codes, and each accept method passes this object to the WordDictionary handle method of
 * the given visitor or transformer.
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
public class WordDictionary extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {
    /**
     * Defaults to "xx", which already fits check's two-lowercase-letter pattern, so an unset
     * language passes validation.
     */
    @XmlAttribute(name = "language")
    public String language = "xx";
    /**
     * tag, fromTag and resourceDir start null and are never checked here.
     */
    @XmlAttribute(name = "tag")
    public String tag;
    @XmlAttribute(name = "fromTag")
    public String fromTag;
    @XmlAttribute(name = "resourceDir")
    public String resourceDir;
    /**
     * Defaults to true, unlike the boolean attributes of the other processors in this package,
     * which start false.
     */
    @XmlAttribute(name = "prefix")
    public boolean prefix = true;
    /**
     * Also defaults to "xx" and is held to the same pattern as language; setting it to null skips
     * its check.
     */
    @XmlAttribute(name = "additionalLookupLanguage")
    public String additionalLookupLanguage = "xx";
    
    @Override public WordDictionary withName(final String name) { this.name = name; return this; }
    @Override public WordDictionary withContexts(final String contexts) { this.contexts = contexts; return this; }
    @Deprecated @Override public WordDictionary withSrc(final String src) { this.src = src; return this; }
    public void setLanguage(final String language) { this.language = language; }
    public String getLanguage() { return this.language; }
    public WordDictionary withLanguage(final String language) { this.language = language; return this; }
    public void setTag(final String tag) { this.tag = tag; }
    public String getTag() { return this.tag; }
    public WordDictionary withTag(final String tag) { this.tag = tag; return this; }
    public void setFromTag(final String fromTag) { this.fromTag = fromTag; }
    public String getFromTag() { return this.fromTag; }
    public WordDictionary withFromTag(final String fromTag) { this.fromTag = fromTag; return this; }
    public void setResourceDir(final String resourceDir) { this.resourceDir = resourceDir; }
    public String getResourceDir() { return this.resourceDir; }
    public WordDictionary withResourceDir(final String resourceDir) { this.resourceDir = resourceDir; return this; }
    public void setPrefix(final boolean prefix) { this.prefix = prefix; }
    public boolean isPrefix() { return this.prefix; }
    public WordDictionary withPrefix(final boolean prefix) { this.prefix = prefix; return this; }
    /**
     * Unboxes its argument, so a null Boolean throws NullPointerException.
     */
    public WordDictionary withPrefix(final Boolean prefix) { this.prefix = prefix; return this; }
    public void setAdditionalLookupLanguage(final String additionalLookupLanguage) { this.additionalLookupLanguage = additionalLookupLanguage; }
    public String getAdditionalLookupLanguage() { return this.additionalLookupLanguage; }
    public WordDictionary withAdditionalLookupLanguage(final String additionalLookupLanguage) { this.additionalLookupLanguage = additionalLookupLanguage; return this; }
    
    public WordDictionary() {}

    /**
     * Field-by-field copy; every field of this class is a String or a boolean, so later changes to
     * o's fields don't show in the copy.
     */
    public WordDictionary(final WordDictionary o) {
        super(o);
        this.language = o.language;
        this.tag = o.tag;
        this.fromTag = o.fromTag;
        this.resourceDir = o.resourceDir;
        this.prefix = o.prefix;
        this.additionalLookupLanguage = o.additionalLookupLanguage;
    }

    @Override
    public WordDictionary clone() {
        return new WordDictionary(this);
    }

    @Override
    public void check(final boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);

        // A null context becomes empty so messages don't begin with the word "null".
        if (errorContext == null) errorContext = "";
        { final String prevContext = errorContext; errorContext = errorContext + "attribute 'language' of WordDictionary: ";
            // Whole-string match: "de" passes, while "DE", "d" or "deu" are reported through
            // MOTErrors.throwLING_FATAL with the attribute name in the message.
            if (this.language!=null && !this.language.matches("[a-z]{2}")) MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + this.language);
            errorContext = prevContext; }
        { final String prevContext = errorContext; errorContext = errorContext + "attribute 'additionalLookupLanguage' of WordDictionary: ";
            if (this.additionalLookupLanguage!=null && !this.additionalLookupLanguage.matches("[a-z]{2}")) MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + this.additionalLookupLanguage);
            errorContext = prevContext; }
    }

    @Override
    public void accept(final SemanticProcessor.Visitor visitor) throws TypedException {
        // The static type of this selects the WordDictionary overload of handle at compile time.
        visitor.handle(this);
    }
    
    @Override
    public <T> T accept(final SemanticProcessor.Transformer<T> transformer, final T[] t) throws TypedException {
        return transformer.handle(this);
    }

}
