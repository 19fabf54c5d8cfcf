/*
 * Root of a processing-chain configuration: an ordered list of tokenizers, one form-indexing
 * config, one normalizer config and an ordered list of semantic processors. JAXB chooses each list
 * element's concrete class from its XML element name. The copy constructor clones every contained
 * object, so a clone shares no mutable parts with its source. check does nothing when deep is
 * false. When deep, it checks the tokenizers, then the two single configs, then the semantic
 * processors, in that order.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

@XmlAccessorType(XmlAccessType.FIELD)
public class MOTConfig implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * On reading, the element name picks the concrete Tokenizer subclass, so a subclass must be
     * listed here to be read from XML; the list keeps document order.
     */
    @XmlElements({
        @XmlElement(name = "StandardTokenizer", namespace = "exa:com.dalvaza.linguistic.v10", type = StandardTokenizer.class),
        @XmlElement(name = "ChineseTokenizer", namespace = "exa:com.dalvaza.linguistic.v10", type = ChineseTokenizer.class),
        @XmlElement(name = "JapaneseTokenizer", namespace = "exa:com.dalvaza.linguistic.v10", type = JapaneseTokenizer.class),
        @XmlElement(name = "BasisTechTokenizer", namespace = "exa:com.dalvaza.linguistic.v10", type = BasisTechTokenizer.class),
        @XmlElement(name = "CustomTokenizer", namespace = "exa:com.dalvaza.linguistic.v10", type = CustomTokenizer.class)
    })
    public List<Tokenizer> tokenizer = new ArrayList<Tokenizer>();

    /**
     * JAXB uses required only when it generates a schema and does not enforce it while reading, so
     * this field can still be null; check then skips it.
     */
    @XmlElement(name = "FormIndexingConfig", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    public FormIndexingConfig formIndexingConfig;

    @XmlElement(name = "NormalizerConfig", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    public NormalizerConfig normalizerConfig;

    /**
     * Same mapping scheme as the tokenizer list. Elements with different names may appear
     * interleaved, and all of them go into this one list in document order.
     */
    @XmlElements({
        @XmlElement(name = "Anchorer", namespace = "exa:com.dalvaza.linguistic.v10", type = Anchorer.class),
        @XmlElement(name = "CompoundWordSplitter", namespace = "exa:com.dalvaza.linguistic.v10", type = CompoundWordSplitter.class),
        @XmlElement(name = "Normalizer", namespace = "exa:com.dalvaza.linguistic.v10", type = Normalizer.class),
        @XmlElement(name = "LanguageDetector", namespace = "exa:com.dalvaza.linguistic.v10", type = LanguageDetector.class),
        @XmlElement(name = "OntologyMatcher", namespace = "exa:com.dalvaza.linguistic.v10", type = OntologyMatcher.class),
        @XmlElement(name = "NamedEntitiesMatcher", namespace = "exa:com.dalvaza.linguistic.v10", type = NamedEntitiesMatcher.class),
        @XmlElement(name = "Categorizer", namespace = "exa:com.dalvaza.linguistic.v10", type = Categorizer.class),
        @XmlElement(name = "VocabularyClassifier", namespace = "exa:com.dalvaza.linguistic.v10", type = VocabularyClassifier.class),
        @XmlElement(name = "RulesMatcher", namespace = "exa:com.dalvaza.linguistic.v10", type = RulesMatcher.class),
        @XmlElement(name = "RelatedTerms", namespace = "exa:com.dalvaza.linguistic.v10", type = RelatedTerms.class),
        @XmlElement(name = "PartOfSpeechTagger", namespace = "exa:com.dalvaza.linguistic.v10", type = PartOfSpeechTagger.class),
        @XmlElement(name = "SentimentAnalyzer", namespace = "exa:com.dalvaza.linguistic.v10", type = SentimentAnalyzer.class),
        @XmlElement(name = "MLNamedEntities", namespace = "exa:com.dalvaza.linguistic.v10", type = MLNamedEntities.class),
        @XmlElement(name = "Lemmatizer", namespace = "exa:com.dalvaza.linguistic.v10", type = Lemmatizer.class),
        @XmlElement(name = "Chunker", namespace = "exa:com.dalvaza.linguistic.v10", type = Chunker.class),
        @XmlElement(name = "Negation", namespace = "exa:com.dalvaza.linguistic.v10", type = Negation.class),
        @XmlElement(name = "Phonetizer", namespace = "exa:com.dalvaza.linguistic.v10", type = Phonetizer.class),
        @XmlElement(name = "AcronymDetector", namespace = "exa:com.dalvaza.linguistic.v10", type = AcronymDetector.class),
        @XmlElement(name = "FarTextAnnotator", namespace = "exa:com.dalvaza.linguistic.v10", type = FarTextAnnotator.class),
        @XmlElement(name = "NGram", namespace = "exa:com.dalvaza.linguistic.v10", type = NGram.class),
        @XmlElement(name = "SnowballStemmer", namespace = "exa:com.dalvaza.linguistic.v10", type = SnowballStemmer.class),
        @XmlElement(name = "SpellChecker", namespace = "exa:com.dalvaza.linguistic.v10", type = SpellChecker.class),
        @XmlElement(name = "SQI", namespace = "exa:com.dalvaza.linguistic.v10", type = SQI.class),
        @XmlElement(name = "SemanticExtractor", namespace = "exa:com.dalvaza.linguistic.v10", type = SemanticExtractor.class),
        @XmlElement(name = "URLRemover", namespace = "exa:com.dalvaza.linguistic.v10", type = URLRemover.class),
        @XmlElement(name = "SentenceFinder", namespace = "exa:com.dalvaza.linguistic.v10", type = SentenceFinder.class),
        @XmlElement(name = "FastRulesMatcher", namespace = "exa:com.dalvaza.linguistic.v10", type = FastRulesMatcher.class),
        @XmlElement(name = "IdentityMatcher", namespace = "exa:com.dalvaza.linguistic.v10", type = IdentityMatcher.class),
        @XmlElement(name = "SimHash", namespace = "exa:com.dalvaza.linguistic.v10", type = SimHash.class),
        @XmlElement(name = "WordDictionary", namespace = "exa:com.dalvaza.linguistic.v10", type = WordDictionary.class),
        @XmlElement(name = "FeaturesExtractor", namespace = "exa:com.dalvaza.linguistic.v10", type = FeaturesExtractor.class),
        @XmlElement(name = "PrettyPrinter", namespace = "exa:com.dalvaza.linguistic.v10", type = PrettyPrinter.class),
        @XmlElement(name = "Proximity", namespace = "exa:com.dalvaza.linguistic.v10", type = Proximity.class),
        @XmlElement(name = "AnnotationManager", namespace = "exa:com.dalvaza.linguistic.v10", type = AnnotationManager.class),
        @XmlElement(name = "FrequencyAnalyzer", namespace = "exa:com.dalvaza.linguistic.v10", type = FrequencyAnalyzer.class),
        @XmlElement(name = "CustomSemanticProcessor", namespace = "exa:com.dalvaza.linguistic.v10", type = CustomSemanticProcessor.class),
        @XmlElement(name = "HierarchicalVocabularyClassifier", namespace = "exa:com.dalvaza.linguistic.v10", type = HierarchicalVocabularyClassifier.class)
    })
    public List<SemanticProcessor> semanticProcessor = new ArrayList<SemanticProcessor>();

    /**
     * Returns the live list, so adding to or removing from it changes this configuration directly.
     */
    public List<Tokenizer> getTokenizer() {
        return tokenizer;
    }

    /**
     * Appends the values in argument order after any tokenizers already present; it never replaces
     * them.
     */
    public MOTConfig withTokenizer(Tokenizer... __values) {
        for (Tokenizer __value : __values) {
            tokenizer.add(__value);
        }
        return this;
    }

    public MOTConfig withTokenizer(Collection<Tokenizer> __values) {
        tokenizer.addAll(__values);
        return this;
    }

    /**
     * Plain setter with no check; a null here is only skipped later by check.
     */
    public void setFormIndexingConfig(FormIndexingConfig formIndexingConfig) {
        this.formIndexingConfig = formIndexingConfig;
    }

    public FormIndexingConfig getFormIndexingConfig() {
        return formIndexingConfig;
    }

    public MOTConfig withFormIndexingConfig(FormIndexingConfig formIndexingConfig) {
        this.formIndexingConfig = formIndexingConfig;
        return this;
    }

    public void setNormalizerConfig(NormalizerConfig normalizerConfig) {
        this.normalizerConfig = normalizerConfig;
    }

    public NormalizerConfig getNormalizerConfig() {
        return normalizerConfig;
    }

    public MOTConfig withNormalizerConfig(NormalizerConfig normalizerConfig) {
        this.normalizerConfig = normalizerConfig;
        return this;
    }

    /**
     * Returns the live list, as getTokenizer does.
     */
    public List<SemanticProcessor> getSemanticProcessor() {
        return semanticProcessor;
    }

    /**
     * Appends in argument order, so processors keep the order in which they were added.
     */
    public MOTConfig withSemanticProcessor(SemanticProcessor... __values) {
        for (SemanticProcessor __value : __values) {
            semanticProcessor.add(__value);
        }
        return this;
    }

    public MOTConfig withSemanticProcessor(Collection<SemanticProcessor> __values) {
        semanticProcessor.addAll(__values);
        return this;
    }

    public MOTConfig() {
    }

    /**
     * Each tokenizer and processor is copied through its own clone, which the subclasses override
     * (MLNamedEntities returns a new MLNamedEntities), so the copy keeps the concrete classes.
     */
    public MOTConfig(MOTConfig o) {
        if (o.tokenizer != null) {
            for (Tokenizer it : o.tokenizer) {
                tokenizer.add(it.clone());
            }
        }
        // A null single config stays null in the copy instead of being cloned.
        if (o.formIndexingConfig != null) {
            formIndexingConfig = o.formIndexingConfig.clone();
        } else {
            formIndexingConfig = null;
        }
        if (o.normalizerConfig != null) {
            normalizerConfig = o.normalizerConfig.clone();
        } else {
            normalizerConfig = null;
        }
        if (o.semanticProcessor != null) {
            for (SemanticProcessor it : o.semanticProcessor) {
                semanticProcessor.add(it.clone());
            }
        }
    }

    @Override
    public MOTConfig clone() {
        return new MOTConfig(this);
    }

    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        if (errorContext == null)
            errorContext = "";
        // Errors from a tokenizer get the prefix "in MOTConfig: ", so with a null context a
        // tokenizer message starts with exactly that text.
        if (deep && tokenizer != null) {
            String prevContext = errorContext;
            errorContext = errorContext + "in MOTConfig: ";
            for (Tokenizer it : tokenizer) {
                it.check(deep, errorContext);
            }
            errorContext = prevContext;
        }
        // The two single configs get the caller's context without the "in MOTConfig: " prefix that
        // the list elements get.
        if (deep && formIndexingConfig != null) {
            formIndexingConfig.check(deep, errorContext);
        }
        if (deep && normalizerConfig != null) {
            normalizerConfig.check(deep, errorContext);
        }
        // The prefix is rebuilt from the context restored after the tokenizer loop, so it appears
        // once and not twice.
        if (deep && semanticProcessor != null) {
            String prevContext = errorContext;
            errorContext = errorContext + "in MOTConfig: ";
            for (SemanticProcessor it : semanticProcessor) {
                it.check(deep, errorContext);
            }
            errorContext = prevContext;
        }
    }

}
