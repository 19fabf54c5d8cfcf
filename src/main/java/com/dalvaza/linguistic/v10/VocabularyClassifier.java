/*
 * Holds the configuration of a SemanticProcessor subclass as public fields, each bound by JAXB to
 * an XML attribute of the same name. Values arrive either by unmarshalling or through the set and
 * fluent with methods. check then validates the shape of the language code and the lower bounds of
 * four numeric limits. The copy constructor backs clone, and two pairs of accept overloads
 * dispatch this object either to the class's own Visitor and Transformer interfaces or to the ones
 * declared by SemanticProcessor.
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
public class VocabularyClassifier extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {
    /**
     * resourceDir and annotationName have no initializer, and check never looks at them, so both
     * stay null unless the XML or a setter supplies a value.
     */
    @XmlAttribute(name = "resourceDir")
    public String resourceDir;
    @XmlAttribute(name = "annotationName")
    public String annotationName;
    /**
     * Null by default; check skips the format test for null but otherwise requires exactly two
     * lowercase ASCII letters, so "fr" passes while "FR" or "fra" fails.
     */
    @XmlAttribute(name = "language")
    public String language;
    /**
     * Defaults to the empty string rather than null; check does not inspect it.
     */
    @XmlAttribute(name = "excludedLanguages")
    public String excludedLanguages = "";
    @XmlAttribute(name = "addAnnotationsOnKeywords")
    public boolean addAnnotationsOnKeywords = false;
    /**
     * The initializer -1 is also the smallest value check accepts; -2 or lower is reported as
     * fatal.
     */
    @XmlAttribute(name = "maxAnnotations")
    public int maxAnnotations = -1;
    /**
     * Unlike extraAnnotationsMinTrustLevel, check puts no bound on this field, so negative values
     * pass.
     */
    @XmlAttribute(name = "minTrustLevel")
    public int minTrustLevel = 0;
    /**
     * Same rule as maxAnnotations: -1 by default, and nothing below -1 is accepted.
     */
    @XmlAttribute(name = "maxKeywords")
    public int maxKeywords = -1;
    /**
     * Defaults to 1; check only demands that it be non-negative and never compares it with
     * maxKeywords, so minKeywords 5 with maxKeywords 2 passes.
     */
    @XmlAttribute(name = "minKeywords")
    public int minKeywords = 1;
    @XmlAttribute(name = "collapseToken")
    public boolean collapseToken = false;
    @XmlAttribute(name = "extraPrefixAnnotations")
    public String extraPrefixAnnotations = "";
    /**
     * Defaults to 100 and must be at least 0; check sets no upper limit.
     */
    @XmlAttribute(name = "extraAnnotationsMinTrustLevel")
    public int extraAnnotationsMinTrustLevel = 100;
    @XmlAttribute(name = "forceMmap")
    public boolean forceMmap = false;

    @Override public VocabularyClassifier withName(final String name) { this.name = name; return this; }
    @Override public VocabularyClassifier withContexts(final String contexts) { this.contexts = contexts; return this; }
    @Deprecated @Override public VocabularyClassifier withSrc(final String src) { this.src = src; return this; }
    public void setResourceDir(final String resourceDir) { this.resourceDir = resourceDir; }
    public String getResourceDir() { return this.resourceDir; }
    public VocabularyClassifier withResourceDir(final String resourceDir) { this.resourceDir = resourceDir; return this; }
    public void setAnnotationName(final String annotationName) { this.annotationName = annotationName; }
    public String getAnnotationName() { return this.annotationName; }
    public VocabularyClassifier withAnnotationName(final String annotationName) { this.annotationName = annotationName; return this; }
    public void setLanguage(final String language) { this.language = language; }
    public String getLanguage() { return this.language; }
    public VocabularyClassifier withLanguage(final String language) { this.language = language; return this; }
    public void setExcludedLanguages(final String excludedLanguages) { this.excludedLanguages = excludedLanguages; }
    public String getExcludedLanguages() { return this.excludedLanguages; }
    public VocabularyClassifier withExcludedLanguages(final String excludedLanguages) { this.excludedLanguages = excludedLanguages; return this; }
    public void setAddAnnotationsOnKeywords(final boolean addAnnotationsOnKeywords) { this.addAnnotationsOnKeywords = addAnnotationsOnKeywords; }
    public boolean isAddAnnotationsOnKeywords() { return this.addAnnotationsOnKeywords; }
    public VocabularyClassifier withAddAnnotationsOnKeywords(final boolean addAnnotationsOnKeywords) { this.addAnnotationsOnKeywords = addAnnotationsOnKeywords; return this; }
    /**
     * Boxed overloads such as this one unbox their argument, so a null Boolean or Integer throws
     * NullPointerException before the field changes.
     */
    public VocabularyClassifier withAddAnnotationsOnKeywords(final Boolean addAnnotationsOnKeywords) { this.addAnnotationsOnKeywords = addAnnotationsOnKeywords; return this; }
    public void setMaxAnnotations(final int maxAnnotations) { this.maxAnnotations = maxAnnotations; }
    public int getMaxAnnotations() { return this.maxAnnotations; }
    public VocabularyClassifier withMaxAnnotations(final int maxAnnotations) { this.maxAnnotations = maxAnnotations; return this; }
    public VocabularyClassifier withMaxAnnotations(final Integer maxAnnotations) { this.maxAnnotations = maxAnnotations; return this; }
    public void setMinTrustLevel(final int minTrustLevel) { this.minTrustLevel = minTrustLevel; }
    public int getMinTrustLevel() { return this.minTrustLevel; }
    public VocabularyClassifier withMinTrustLevel(final int minTrustLevel) { this.minTrustLevel = minTrustLevel; return this; }
    public VocabularyClassifier withMinTrustLevel(final Integer minTrustLevel) { this.minTrustLevel = minTrustLevel; return this; }
    public void setMaxKeywords(final int maxKeywords) { this.maxKeywords = maxKeywords; }
    public int getMaxKeywords() { return this.maxKeywords; }
    public VocabularyClassifier withMaxKeywords(final int maxKeywords) { this.maxKeywords = maxKeywords; return this; }
    public VocabularyClassifier withMaxKeywords(final Integer maxKeywords) { this.maxKeywords = maxKeywords; return this; }
    public void setMinKeywords(final int minKeywords) { this.minKeywords = minKeywords; }
    public int getMinKeywords() { return this.minKeywords; }
    public VocabularyClassifier withMinKeywords(final int minKeywords) { this.minKeywords = minKeywords; return this; }
    public VocabularyClassifier withMinKeywords(final Integer minKeywords) { this.minKeywords = minKeywords; return this; }
    public void setCollapseToken(final boolean collapseToken) { this.collapseToken = collapseToken; }
    public boolean isCollapseToken() { return this.collapseToken; }
    public VocabularyClassifier withCollapseToken(final boolean collapseToken) { this.collapseToken = collapseToken; return this; }
    public VocabularyClassifier withCollapseToken(final Boolean collapseToken) { this.collapseToken = collapseToken; return this; }
    public void setExtraPrefixAnnotations(final String extraPrefixAnnotations) { this.extraPrefixAnnotations = extraPrefixAnnotations; }
    public String getExtraPrefixAnnotations() { return this.extraPrefixAnnotations; }
    public VocabularyClassifier withExtraPrefixAnnotations(final String extraPrefixAnnotations) { this.extraPrefixAnnotations = extraPrefixAnnotations; return this; }
    public void setExtraAnnotationsMinTrustLevel(final int extraAnnotationsMinTrustLevel) { this.extraAnnotationsMinTrustLevel = extraAnnotationsMinTrustLevel; }
    public int getExtraAnnotationsMinTrustLevel() { return this.extraAnnotationsMinTrustLevel; }
    public VocabularyClassifier withExtraAnnotationsMinTrustLevel(final int extraAnnotationsMinTrustLevel) { this.extraAnnotationsMinTrustLevel = extraAnnotationsMinTrustLevel; return this; }
    public VocabularyClassifier withExtraAnnotationsMinTrustLevel(final Integer extraAnnotationsMinTrustLevel) { this.extraAnnotationsMinTrustLevel = extraAnnotationsMinTrustLevel; return this; }
    public void setForceMmap(final boolean forceMmap) { this.forceMmap = forceMmap; }
    public boolean isForceMmap() { return this.forceMmap; }
    public VocabularyClassifier withForceMmap(final boolean forceMmap) { this.forceMmap = forceMmap; return this; }
    public VocabularyClassifier withForceMmap(final Boolean forceMmap) { this.forceMmap = forceMmap; return this; }
    
    /**
     * JAXB needs this no-argument constructor, and because it runs the field initializers,
     * attributes missing from the XML keep the defaults declared above.
     */
    public VocabularyClassifier() {}

    /**
     * Every field of this class is a primitive or an immutable String, so assigning them one by
     * one leaves the copy unaffected by later changes to o; inherited state is passed through
     * super(o).
     */
    public VocabularyClassifier(final VocabularyClassifier o) {
        super(o);
        this.resourceDir = o.resourceDir;
        this.annotationName = o.annotationName;
        this.language = o.language;
        this.excludedLanguages = o.excludedLanguages;
        this.addAnnotationsOnKeywords = o.addAnnotationsOnKeywords;
        this.maxAnnotations = o.maxAnnotations;
        this.minTrustLevel = o.minTrustLevel;
        this.maxKeywords = o.maxKeywords;
        this.minKeywords = o.minKeywords;
        this.collapseToken = o.collapseToken;
        this.extraPrefixAnnotations = o.extraPrefixAnnotations;
        this.extraAnnotationsMinTrustLevel = o.extraAnnotationsMinTrustLevel;
        this.forceMmap = o.forceMmap;
    }

    @Override
    public VocabularyClassifier clone() {
        return new VocabularyClassifier(this);
    }

    @Override
    public void check(final boolean deep, String errorContext) throws TypedException {
        // Runs the inherited checks before this class's own attribute checks.
        super.check(deep, errorContext);

        // A null context becomes empty so the concatenations below don't put the text "null" at
        // the front of messages.
        if (errorContext == null) errorContext = "";
        { final String prevContext = errorContext; errorContext = errorContext + "attribute 'language' of VocabularyClassifier: ";
            // String.matches tests the whole string, so the pattern admits exactly two characters
            // from a to z.
            if (this.language!=null && !this.language.matches("[a-z]{2}")) MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + this.language);
            errorContext = prevContext; }
        { final String prevContext = errorContext; errorContext = errorContext + "attribute 'maxAnnotations' of VocabularyClassifier: ";
            if (this.maxAnnotations<-1) MOTErrors.throwLING_FATAL(errorContext + "value should be >= -1, but is " + this.maxAnnotations);
            errorContext = prevContext; }
        { final String prevContext = errorContext; errorContext = errorContext + "attribute 'maxKeywords' of VocabularyClassifier: ";
            if (this.maxKeywords<-1) MOTErrors.throwLING_FATAL(errorContext + "value should be >= -1, but is " + this.maxKeywords);
            errorContext = prevContext; }
        { final String prevContext = errorContext; errorContext = errorContext + "attribute 'minKeywords' of VocabularyClassifier: ";
            if (this.minKeywords<0) MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + this.minKeywords);
            errorContext = prevContext; }
        { final String prevContext = errorContext; errorContext = errorContext + "attribute 'extraAnnotationsMinTrustLevel' of VocabularyClassifier: ";
            if (this.extraAnnotationsMinTrustLevel<0) MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + this.extraAnnotationsMinTrustLevel);
            errorContext = prevContext; }
    }


    /**
     * A narrower visitor over the two classifier kinds, separate from SemanticProcessor.Visitor.
     */
    public interface Visitor {
        void handle(HierarchicalVocabularyClassifier hierarchical) throws TypedException;
        void handle(VocabularyClassifier vocabulary) throws TypedException;
    }
    

    public interface Transformer<T> {
        <T> T handle(HierarchicalVocabularyClassifier hierarchical) throws TypedException;
        <T> T handle(VocabularyClassifier vocabulary) throws TypedException;
    }
    
    /**
     * The overload is fixed at compile time: this has static type VocabularyClassifier here, so
     * handle(VocabularyClassifier) is chosen even when the runtime object is a subclass, unless
     * that subclass overrides accept.
     */
    public void accept(final Visitor visitor) throws TypedException {
        visitor.handle(this);
    }

    /**
     * Serves callers that hold a SemanticProcessor.Visitor; the other overload is picked only when
     * the argument's static type is VocabularyClassifier.Visitor.
     */
    @Override
    public void accept(final SemanticProcessor.Visitor visitor) throws TypedException {
        visitor.handle(this);
    }

    /**
     * Returns whatever the transformer's handle(VocabularyClassifier) produces, with the same
     * compile-time choice of overload as accept(Visitor).
     */
    public <T> T accept(final Transformer<T> transformer, final T[] t) throws TypedException {
        return transformer.handle(this);
    }
    
    @Override
    public <T> T accept(final SemanticProcessor.Transformer<T> transformer, final T[] t) throws TypedException {
        return transformer.handle(this);
    }

}
