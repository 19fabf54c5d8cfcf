/*
 * Holds a semantic processor configuration: a resource directory, an annotation name, a language
 * code and four integer limits, each bound to an XML attribute. Setters, getters and chaining
 * with-methods write the same public fields, and clone copies through the copy constructor. check
 * enforces the language format and a lower bound on every integer limit after the superclass
 * check. Visitors and transformers dispatch to the handler overload for this class.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(value = XmlAccessType.FIELD)
public class Categorizer extends com.dalvaza.linguistic.v10.SemanticProcessor implements Checkable,Serializable,exa.bee.Cloneable
{
    /**
     * check never validates resourceDir or annotationName, so any value, null included, is kept as
     * given.
     */
    @XmlAttribute(name = "resourceDir")
    public String resourceDir;
/**
The name of the annotation.
*/

    @XmlAttribute(name = "annotationName")
    public String annotationName;
/**
Language code in ISO format.
*/

    @XmlAttribute(name = "language")
    public String language;
/**
Maximum number of categories to annotate. '0' means 'annotate no categories'. Defaults to 1.
*/

    @XmlAttribute(name = "maxAnnotations")
    public int maxAnnotations = 1;
/**
Maximum category levels to annotate. '0' means 'annotate leaf categories only'. '-1' means 'annotate all levels' (default).
*/

    @XmlAttribute(name = "maxCategoryLevel")
    public int maxCategoryLevel = -1;
/**
Minimum number of keywords to consider actual match. When the default value is used, it is automatically computed to be max(3, (number of keywords of the query) * 0.4)
*/

    @XmlAttribute(name = "minKeywords")
    public int minKeywords = -1;
/**
Minimum trust level to annotate a category. This is used to limit the number of categories to annotate.  A trust level of 0 disables trust level filtering. No maximum value is set.
*/

    @XmlAttribute(name = "minTrustLevel")
    public int minTrustLevel = 0;

    @Override
    public Categorizer withName(String name) { this.name = name ; return this; }
    @Override
    public Categorizer withContexts(String contexts) { this.contexts = contexts ; return this; }
    @Override
    @Deprecated
    public Categorizer withSrc(String src) { this.src = src ; return this; }
    
    public void setResourceDir(String resourceDir) { this.resourceDir = resourceDir; }
    public String getResourceDir() { return resourceDir; }
    
    public Categorizer withResourceDir(String resourceDir) { this.resourceDir = resourceDir; return this; }

    public void setAnnotationName(String annotationName) { this.annotationName = annotationName; }
    public String getAnnotationName() { return annotationName; }
    
    public Categorizer withAnnotationName(String annotationName) { this.annotationName = annotationName; return this; }

    public void setLanguage(String language) { this.language = language; }
    public String getLanguage() { return language; }
    
    public Categorizer withLanguage(String language) { this.language = language; return this; }

    public void setMaxAnnotations(int maxAnnotations) { this.maxAnnotations = maxAnnotations; }
    public int getMaxAnnotations() { return maxAnnotations; }
    
    public Categorizer withMaxAnnotations(int maxAnnotations) { this.maxAnnotations = maxAnnotations; return this; }
    /**
     * The Integer overloads here and below unbox, so a null argument throws NullPointerException
     * rather than restoring a default.
     */
    public Categorizer withMaxAnnotations(Integer maxAnnotations) { this.maxAnnotations = maxAnnotations; return this; }

    public void setMaxCategoryLevel(int maxCategoryLevel) { this.maxCategoryLevel = maxCategoryLevel; }
    public int getMaxCategoryLevel() { return maxCategoryLevel; }
    
    public Categorizer withMaxCategoryLevel(int maxCategoryLevel) { this.maxCategoryLevel = maxCategoryLevel; return this; }
    public Categorizer withMaxCategoryLevel(Integer maxCategoryLevel) { this.maxCategoryLevel = maxCategoryLevel; return this; }

    public void setMinKeywords(int minKeywords) { this.minKeywords = minKeywords; }
    public int getMinKeywords() { return minKeywords; }
    
    public Categorizer withMinKeywords(int minKeywords) { this.minKeywords = minKeywords; return this; }
    public Categorizer withMinKeywords(Integer minKeywords) { this.minKeywords = minKeywords; return this; }

    public void setMinTrustLevel(int minTrustLevel) { this.minTrustLevel = minTrustLevel; }
    public int getMinTrustLevel() { return minTrustLevel; }
    
    public Categorizer withMinTrustLevel(int minTrustLevel) { this.minTrustLevel = minTrustLevel; return this; }
    public Categorizer withMinTrustLevel(Integer minTrustLevel) { this.minTrustLevel = minTrustLevel; return this; }

    public Categorizer()
    {
    }

    public Categorizer(final Categorizer o)
    {
        // The four ints are copied unconditionally, so a copy keeps even out-of-range values such
        // as -5; bounds are tested only in check.
        super (o);
        if (o.resourceDir != null) { resourceDir = o.resourceDir; }
        if (o.annotationName != null) { annotationName = o.annotationName; }
        if (o.language != null) { language = o.language; }
        { maxAnnotations = o.maxAnnotations; }
        { maxCategoryLevel = o.maxCategoryLevel; }
        { minKeywords = o.minKeywords; }
        { minTrustLevel = o.minTrustLevel; }
    }

    @Override
    public Categorizer clone()
    {
        return new Categorizer(this);
    }

    @Override
    public void check(final boolean deep, String errorContext) throws TypedException
    {
        // The superclass gets errorContext as passed, possibly null, because the empty-string
        // replacement comes afterwards.
        super.check(deep, errorContext);
        if (errorContext == null) { errorContext=""; }
        String prevContext = errorContext;
        errorContext = errorContext + "attribute 'language' of Categorizer: ";
        // Accepts null or exactly two lowercase letters over the whole string, for example "en"
        // but not "eng" or "En".
        if (this.language != null && !this.language.matches("[a-z]{2}")) { MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + this.language);}
        errorContext = prevContext;
        // Each attribute check puts its own label on the saved prefix and restores it afterwards,
        // so labels never pile up. With context "p: " and maxCategoryLevel -2, the message is "p:
        // attribute 'maxCategoryLevel' of Categorizer: value should be >= -1, but is -2", and the
        // next label starts again from "p: ".
        prevContext = errorContext;
        errorContext = errorContext + "attribute 'maxAnnotations' of Categorizer: ";
        // 0 is the smallest legal maxAnnotations, and no upper bound is checked.
        if (! (this.maxAnnotations >= 0) ){ MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + this.maxAnnotations); }
        errorContext = prevContext;
        prevContext = errorContext;
        errorContext = errorContext + "attribute 'maxCategoryLevel' of Categorizer: ";
        // -1 is the smallest legal level, so the default -1 passes and -2 does not.
        if (! (this.maxCategoryLevel >= -1) ){ MOTErrors.throwLING_FATAL(errorContext + "value should be >= -1, but is " + this.maxCategoryLevel); }
        errorContext = prevContext;
        prevContext = errorContext;
        errorContext = errorContext + "attribute 'minKeywords' of Categorizer: ";
        // minKeywords shares the -1 floor, so its default passes and any value of 0 or more is
        // accepted as given.
        if (! (this.minKeywords >= -1) ){ MOTErrors.throwLING_FATAL(errorContext + "value should be >= -1, but is " + this.minKeywords); }
        errorContext = prevContext;
        prevContext = errorContext;
        errorContext = errorContext + "attribute 'minTrustLevel' of Categorizer: ";
        // minTrustLevel must be 0 or more, so its default 0 passes; nothing caps it from above.
        if (! (this.minTrustLevel >= 0) ){ MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + this.minTrustLevel); }
        errorContext = prevContext;
    }

    @Override
    public void accept(final Visitor visitor) throws TypedException
    {
        // Because this has static type Categorizer, Java resolves handle to the visitor overload
        // for this class.
        visitor.handle(this);
    }

    @Override
    public <T> T accept(final Transformer<T> transformer, T[] t) throws TypedException
    {
        return transformer.handle(this);
    }
}
