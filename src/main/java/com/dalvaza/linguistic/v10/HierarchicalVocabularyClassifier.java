/*
 * Configures a hierarchical vocabulary classifier on top of VocabularyClassifier, adding no fields
 * of its own. Every with* method is overridden only to return this subtype, so chained
 * configuration keeps its type. Copying goes through the copy constructor, which clone uses.
 * Validation is left entirely to the superclass. The accept methods call handle(this) so visitors
 * and transformers pick the overload written for this class.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Classifier for hierarchical vocabularies, that is, vocabularies
 * where items can be strings embedded in and/or gps coordinates.
 *
 * The hierarchy in the vocabulary is flattened: annotations
 * coming from toplevel categories are given in the annotations
 * produced when using subcategories.
 * Categories have the following:
 * categorie Annotation <parent category>
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class HierarchicalVocabularyClassifier extends VocabularyClassifier implements Checkable,Serializable,exa.bee.Cloneable {
    /**
     * Each with* override assigns the inherited field directly and returns this, which gives the
     * same effect as the parent's setter but a narrower return type.
     */
    @Override
    public HierarchicalVocabularyClassifier withResourceDir(String resourceDir) {this.resourceDir = resourceDir; return this;}
    @Override
    public HierarchicalVocabularyClassifier withAnnotationName(String annotationName) {this.annotationName = annotationName; return this;}
    @Override
    public HierarchicalVocabularyClassifier withLanguage(String language) {this.language = language; return this;}
    @Override
    public HierarchicalVocabularyClassifier withExcludedLanguages(String excludedLanguages) {this.excludedLanguages = excludedLanguages; return this;}
    @Override
    public HierarchicalVocabularyClassifier withAddAnnotationsOnKeywords(boolean addAnnotationsOnKeywords) {this.addAnnotationsOnKeywords = addAnnotationsOnKeywords; return this;}
    /**
     * Boxed overloads sit beside the primitive ones, so a caller holding a Boolean or Integer
     * finds a matching signature without an explicit conversion.
     */
    @Override
    public HierarchicalVocabularyClassifier withAddAnnotationsOnKeywords(Boolean addAnnotationsOnKeywords) {this.addAnnotationsOnKeywords = addAnnotationsOnKeywords; return this;}
    @Override
    public HierarchicalVocabularyClassifier withMaxAnnotations(int maxAnnotations) {this.maxAnnotations = maxAnnotations; return this;}
    @Override
    public HierarchicalVocabularyClassifier withMaxAnnotations(Integer maxAnnotations) {this.maxAnnotations = maxAnnotations; return this;}
    @Override
    public HierarchicalVocabularyClassifier withMinTrustLevel(int minTrustLevel) {this.minTrustLevel = minTrustLevel; return this;}
    @Override
    public HierarchicalVocabularyClassifier withMinTrustLevel(Integer minTrustLevel) {this.minTrustLevel = minTrustLevel; return this;}
    @Override
    public HierarchicalVocabularyClassifier withMaxKeywords(int maxKeywords) {this.maxKeywords = maxKeywords; return this;}
    @Override
    public HierarchicalVocabularyClassifier withMaxKeywords(Integer maxKeywords) {this.maxKeywords = maxKeywords; return this;}
    @Override
    public HierarchicalVocabularyClassifier withMinKeywords(int minKeywords) {this.minKeywords = minKeywords; return this;}
    @Override
    public HierarchicalVocabularyClassifier withMinKeywords(Integer minKeywords) {this.minKeywords = minKeywords; return this;}
    @Override
    public HierarchicalVocabularyClassifier withCollapseToken(boolean collapseToken) {this.collapseToken = collapseToken; return this;}
    @Override
    public HierarchicalVocabularyClassifier withCollapseToken(Boolean collapseToken) {this.collapseToken = collapseToken; return this;}
    @Override
    public HierarchicalVocabularyClassifier withExtraPrefixAnnotations(String extraPrefixAnnotations) {this.extraPrefixAnnotations = extraPrefixAnnotations; return this;}
    @Override
    public HierarchicalVocabularyClassifier withExtraAnnotationsMinTrustLevel(int extraAnnotationsMinTrustLevel) {this.extraAnnotationsMinTrustLevel = extraAnnotationsMinTrustLevel; return this;}
    @Override
    public HierarchicalVocabularyClassifier withExtraAnnotationsMinTrustLevel(Integer extraAnnotationsMinTrustLevel) {this.extraAnnotationsMinTrustLevel = extraAnnotationsMinTrustLevel; return this;}
    @Override
    public HierarchicalVocabularyClassifier withForceMmap(boolean forceMmap) {this.forceMmap = forceMmap; return this;}
    @Override
    public HierarchicalVocabularyClassifier withForceMmap(Boolean forceMmap) {this.forceMmap = forceMmap; return this;}

    
    
    
    
    /**
     * The same chaining override, applied to fields declared higher up the class hierarchy.
     */
    @Override
    public HierarchicalVocabularyClassifier withName(String name) {this.name = name; return this;}
    @Override
    public HierarchicalVocabularyClassifier withContexts(String contexts) {this.contexts = contexts; return this;}
    /// @deprecated Defined externally in the semantic processor graph (read embed_resource and embed_config)
    @Override
    @Deprecated()
    public HierarchicalVocabularyClassifier withSrc(String src) {this.src = src; return this;}
    
    
    
    
    
    /**
     * With field access declared for JAXB, a no-argument constructor lets unmarshalling create the
     * object before filling its fields.
     */
    public HierarchicalVocabularyClassifier() {}
    public HierarchicalVocabularyClassifier(HierarchicalVocabularyClassifier o) {
        // All copying is delegated upward, because this class has no state of its own. A field
        // added here would also need copying here, or clone would drop it.
        super(o);
    }
    @Override
    public HierarchicalVocabularyClassifier clone() {
        // Builds the copy with the copy constructor instead of Object.clone.
        return new HierarchicalVocabularyClassifier(this);
    }
    
    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        // Validation is wholly inherited, and this class adds no rules of its own.
        super.check(deep, errorContext);
        if (errorContext==null) errorContext="";
    }
    
    
    @Override
    public void accept(VocabularyClassifier.Visitor visitor) throws TypedException {
        // The static type of this is HierarchicalVocabularyClassifier, so Java selects the
        // visitor's handle overload for this class rather than the parent's.
        visitor.handle(this);
    }
    @Override
    public void accept(SemanticProcessor.Visitor visitor) throws TypedException {
        // Same dispatch as above, for visitors that walk the wider semantic-processor graph.
        visitor.handle(this);
    }
    
    @Override
    public <T> T accept(VocabularyClassifier.Transformer<T> transformer, T [] t) throws TypedException {
        // The array argument is not read. The result is whatever the transformer's handle overload
        // for this class returns.
        return transformer.handle(this);
    }
    @Override
    public <T> T accept(SemanticProcessor.Transformer<T> transformer, T [] t) throws TypedException {
        // Same as above, for transformers over the semantic-processor graph.
        return transformer.handle(this);
    }
    
    
}
