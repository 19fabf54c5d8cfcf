/*
 * Abstract base for the configuration objects of linguistic processing modules, bound to XML by
 * JAXB so the public name, contexts and src fields map to attributes of the same names. Subclasses
 * add their own attributes and override the with* methods to return their own type. Each
 * implements clone through a copy constructor that first calls the one here. The subclass checks
 * shown call this class's check first, so the name rule applies to every processor. The nested
 * Visitor and Transformer interfaces give double dispatch: each subclass's accept calls
 * handle(this), which selects the overload for that exact type.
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
 * With field access, JAXB reads and writes the public fields directly rather than through the
 * getters and setters, so logic added to a setter does not run during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {

  /**
   * Name of this processor. A name is used to distinguish
   * a particular processor in the Linguistic processing modules.
   */
  @XmlAttribute(name="name")
  public String name;

  /**
   * Contexts of this processor.
   */
  @XmlAttribute(name="contexts")
  public String contexts;

  /**
   * The path or URL to a submodule that will be used as this module's configuration.
   * @deprecated
   */
  @XmlAttribute(name="src")
  public String src;

  
  /**
   * @see setName
   */
  public void setName(String arg) {
    this.name = arg;
  }

  /**
   * @see setName
   */
  public String getName() { 
    return this.name;
  }

  /**
   * @see setName
   */
  public SemanticProcessor withName(String arg) {
    // Returns this so calls can be chained; subclasses override it with their own return type so a
    // chain keeps the subclass type.
    this.name = arg;
    return this;
  }
  
  /**
   * @see setContexts
   */
  public void setContexts(String arg) {
    this.contexts = arg;
  }

  /**
   * @see setContexts
   */
  public String getContexts() { 
    return this.contexts;
  }

  /**
   * @see setContexts
   */
  public SemanticProcessor withContexts(String arg) {
    this.contexts = arg;
    return this;
  }
  
  /**
   * @see setSrc
   */
  @Deprecated
  public void setSrc(String arg) {
    this.src = arg;
  }

  /**
   * @see setSrc
   */
  @Deprecated
  public String getSrc() { 
    return this.src;
  }

  /**
   * @see setSrc
   */
  @Deprecated
  public SemanticProcessor withSrc(String arg) {
    this.src = arg;
    return this;
  }
      
   
  public SemanticProcessor() {
  }
  /**
   * Copies the three attributes by reference, which keeps copy and original independent because
   * Strings are immutable. Subclass copy constructors call this first and then copy their own
   * fields.
   */
  public SemanticProcessor(SemanticProcessor o) {
		// Copy the name
           name = o.name;
		// Copy the contexts
           contexts = o.contexts;
		// Copy the src
           src = o.src;
  }
  
  /**
   * Each subclass returns a new instance built by its copy constructor and declares its own type
   * as the return type, so callers need no cast.
   */
  public abstract SemanticProcessor clone();

  /**
   * Validates only the name attribute. A null errorContext is treated as an empty prefix, and each
   * message is that prefix followed by the attribute path: with a null context and name set to "",
   * the message is "attribute 'name' of SemanticProcessor: empty value is not allowed".
   */
  public void check(boolean deep, String errorContext) throws TypedException{
    if (errorContext==null) errorContext="";
       String prevContext=errorContext;
          errorContext+="attribute 'name' of "+"SemanticProcessor: ";
          // Null and empty names are separate cases with separate messages; the second test
          // repeats the null guard so name.length() is only called on a non-null value.
          if (name==null)
            MOTErrors.throwLING_FATAL(errorContext+" null is not allowed");
          if (name!=null && name.length()==0)
            MOTErrors.throwLING_FATAL(errorContext+"empty value is not allowed");
       // Restores the prefix after the attribute text was appended; errorContext is a local
       // parameter, so the caller's string is unaffected.
       errorContext=prevContext;

  }
  
  /**
   * Dispatch for operations that return a value: implementers supply one handle overload per
   * concrete processor type, and each subclass's accept(Transformer, T[]) routes to its own
   * overload. Adding a processor type means adding an overload here and in Visitor and updating
   * every implementation.
   */
  public static interface Transformer<T> {
    public <T> T handle(Anchorer object) throws TypedException;
    public <T> T handle(CompoundWordSplitter object) throws TypedException;
    public <T> T handle(Normalizer object) throws TypedException;
    public <T> T handle(LanguageDetector object) throws TypedException;
    public <T> T handle(OntologyMatcher object) throws TypedException;
    public <T> T handle(NamedEntitiesMatcher object) throws TypedException;
    public <T> T handle(Categorizer object) throws TypedException;
    public <T> T handle(VocabularyClassifier object) throws TypedException;
    public <T> T handle(RulesMatcher object) throws TypedException;
    public <T> T handle(RelatedTerms object) throws TypedException;
    public <T> T handle(PartOfSpeechTagger object) throws TypedException;
    public <T> T handle(SentimentAnalyzer object) throws TypedException;
    public <T> T handle(MLNamedEntities object) throws TypedException;
    public <T> T handle(Lemmatizer object) throws TypedException;
    public <T> T handle(Chunker object) throws TypedException;
    public <T> T handle(Negation object) throws TypedException;
    public <T> T handle(Phonetizer object) throws TypedException;
    public <T> T handle(AcronymDetector object) throws TypedException;
    public <T> T handle(FarTextAnnotator object) throws TypedException;
    public <T> T handle(NGram object) throws TypedException;
    public <T> T handle(SnowballStemmer object) throws TypedException;
    public <T> T handle(SpellChecker object) throws TypedException;
    public <T> T handle(SQI object) throws TypedException;
    public <T> T handle(SemanticExtractor object) throws TypedException;
    public <T> T handle(URLRemover object) throws TypedException;
    public <T> T handle(SentenceFinder object) throws TypedException;
    public <T> T handle(FastRulesMatcher object) throws TypedException;
    public <T> T handle(IdentityMatcher object) throws TypedException;
    public <T> T handle(SimHash object) throws TypedException;
    public <T> T handle(WordDictionary object) throws TypedException;
    public <T> T handle(FeaturesExtractor object) throws TypedException;
    public <T> T handle(PrettyPrinter object) throws TypedException;
    public <T> T handle(Proximity object) throws TypedException;
    public <T> T handle(AnnotationManager object) throws TypedException;
    public <T> T handle(FrequencyAnalyzer object) throws TypedException;
    public <T> T handle(CustomSemanticProcessor object) throws TypedException;
    public <T> T handle(HierarchicalVocabularyClassifier object) throws TypedException;
    public <T> T handle(RegexpMatcher object) throws TypedException;
  }
  
  /**
   * Same dispatch as Transformer for operations without a result, over the same processor types in
   * the same order.
   */
  public static interface Visitor {
    public void handle(Anchorer object) throws TypedException;
    public void handle(CompoundWordSplitter object) throws TypedException;
    public void handle(Normalizer object) throws TypedException;
    public void handle(LanguageDetector object) throws TypedException;
    public void handle(OntologyMatcher object) throws TypedException;
    public void handle(NamedEntitiesMatcher object) throws TypedException;
    public void handle(Categorizer object) throws TypedException;
    public void handle(VocabularyClassifier object) throws TypedException;
    public void handle(RulesMatcher object) throws TypedException;
    public void handle(RelatedTerms object) throws TypedException;
    public void handle(PartOfSpeechTagger object) throws TypedException;
    public void handle(SentimentAnalyzer object) throws TypedException;
    public void handle(MLNamedEntities object) throws TypedException;
    public void handle(Lemmatizer object) throws TypedException;
    public void handle(Chunker object) throws TypedException;
    public void handle(Negation object) throws TypedException;
    public void handle(Phonetizer object) throws TypedException;
    public void handle(AcronymDetector object) throws TypedException;
    public void handle(FarTextAnnotator object) throws TypedException;
    public void handle(NGram object) throws TypedException;
    public void handle(SnowballStemmer object) throws TypedException;
    public void handle(SpellChecker object) throws TypedException;
    public void handle(SQI object) throws TypedException;
    public void handle(SemanticExtractor object) throws TypedException;
    public void handle(URLRemover object) throws TypedException;
    public void handle(SentenceFinder object) throws TypedException;
    public void handle(FastRulesMatcher object) throws TypedException;
    public void handle(IdentityMatcher object) throws TypedException;
    public void handle(SimHash object) throws TypedException;
    public void handle(WordDictionary object) throws TypedException;
    public void handle(FeaturesExtractor object) throws TypedException;
    public void handle(PrettyPrinter object) throws TypedException;
    public void handle(Proximity object) throws TypedException;
    public void handle(AnnotationManager object) throws TypedException;
    public void handle(FrequencyAnalyzer object) throws TypedException;
    public void handle(CustomSemanticProcessor object) throws TypedException;
    public void handle(HierarchicalVocabularyClassifier object) throws TypedException;
    public void handle(RegexpMatcher object) throws TypedException;
  }
  /**
   * Implementations call visitor.handle(this); since this has the subclass's static type, the
   * compiler binds the matching overload, so no instanceof chain is needed.
   */
  public abstract void accept(Visitor visitor) throws TypedException;
  /**
   * Returns whatever the subclass's handle overload returns, chosen by the same compile-time
   * overload selection as accept(Visitor).
   */
  public abstract <T> T accept(Transformer<T> transformer, T[] t) throws TypedException;
}
