package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * This module is able to detect and extract opinion annotations from texts.
 */

@XmlAccessorType(XmlAccessType.FIELD)
public class SentimentAnalyzer extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {
  /**
   * Location of opinion resources.
   */
  @XmlAttribute(name="resourceDir")
  public String resourceDir;
  
  /**
   * Opinion analysis language, as a two-letter lowercase code.
   */
  @XmlAttribute(name="language")
  public String language;
  
  /**
   * Associate the global polarity of a short text with the head pronoun subject.
   */
  @XmlAttribute(name="annotateGlobally")
  public boolean annotateGlobally = false;

  
  /**
   * Detect polarity, as well as the pronouns referring to this polarity.
   */
  @XmlAttribute(name="annotatePronouns")
  public boolean annotatePronouns = false;

  
  /**
   * Apply the opinion driver without any POS Tagger.
   */
  @XmlAttribute(name="ignorePartOfSpeech")
  public boolean ignorePartOfSpeech = false;

  
  /**
   * Do not take into account related terms.
   */
  @XmlAttribute(name="ignoreRelatedTerms")
  public boolean ignoreRelatedTerms = false;

  
  /**
   * Output annotations in the legacy format.
   */
  @XmlAttribute(name="legacyAnnotations")
  public boolean legacyAnnotations = false;

  
  /**
   * Extract the field "Not Applicable" if the module is unable to distinguish between positive and negative terms.
   */
  @XmlAttribute(name="notApplicableAnnotations")
  public boolean notApplicableAnnotations = true;

  
  /**
   * Normalize the computed trust levels.
   */
  @XmlAttribute(name="normalizeTrustLevels")
  public boolean normalizeTrustLevels = true;

  
  /**
   * Provide opinions on nouns.
   */
  @XmlAttribute(name="nounPackage")
  public boolean nounPackage = true;

  
  /**
   * Export pertinent package data annotations.
   */
  @XmlAttribute(name="packageCount")
  public boolean packageCount = false;

  
  /**
   * Export package data annotations.
   */
  @XmlAttribute(name="showPackage")
  public boolean showPackage = false;

  
  /**
   * Provide alternatives for each detected term that is modified and/or reverted by a negative term.
   */
  @XmlAttribute(name="suggest")
  public boolean suggest = false;

  
  /**
   * Export annotations summarizing polarity information.
   */
  @XmlAttribute(name="summarize")
  public boolean summarize = false;

  
  /**
   * Indicates where alternatives for terms detected by the module should be exported.
   */
  @XmlAttribute(name="suggestOutput")
  public String suggestOutput;

  
  /**
   * @see setName
   */
  public SentimentAnalyzer withName(String arg) {
    // Overridden only to narrow the return type so chains stay on SentimentAnalyzer.
    this.name = arg;
    return this;
  }
  /**
   * @see setContexts
   */
  public SentimentAnalyzer withContexts(String arg) {
    this.contexts = arg;
    return this;
  }
  /**
   * @see setSrc
   */
  @Deprecated
  public SentimentAnalyzer withSrc(String arg) {
    this.src = arg;
    return this;
  }
  
  /**
   * @see setResourceDir
   */
  public void setResourceDir(String arg) {
    // check() does not validate this value; any string or null is kept.
    this.resourceDir = arg;
  }

  /**
   * @see setResourceDir
   */
  public String getResourceDir() { 
    return this.resourceDir;
  }

  /**
   * @see setResourceDir
   */
  public SentimentAnalyzer withResourceDir(String arg) {
    this.resourceDir = arg;
    return this;
  }
  
  /**
   * @see setLanguage
   */
  public void setLanguage(String arg) {
    this.language = arg;
  }

  /**
   * @see setLanguage
   */
  public String getLanguage() { 
    return this.language;
  }

  /**
   * @see setLanguage
   */
  public SentimentAnalyzer withLanguage(String arg) {
    this.language = arg;
    return this;
  }
  
  /**
   * @see setAnnotateGlobally
   */
  public void setAnnotateGlobally(boolean arg) {
    this.annotateGlobally = arg;
  }

  /**
   * @see setAnnotateGlobally
   */
  public boolean isAnnotateGlobally() { 
    return this.annotateGlobally;
  }

  /**
   * @see setAnnotateGlobally
   */
  public SentimentAnalyzer withAnnotateGlobally(boolean arg) {
    this.annotateGlobally = arg;
    return this;
  }
  
  public SentimentAnalyzer withAnnotateGlobally(Boolean arg) {
    // Boxed overload. A null argument throws NullPointerException on unboxing, and the field keeps
    // its old value.
    this.annotateGlobally = arg;
    return this;
  }
  
  /**
   * @see setAnnotatePronouns
   */
  public void setAnnotatePronouns(boolean arg) {
    this.annotatePronouns = arg;
  }

  /**
   * @see setAnnotatePronouns
   */
  public boolean isAnnotatePronouns() { 
    return this.annotatePronouns;
  }

  /**
   * @see setAnnotatePronouns
   */
  public SentimentAnalyzer withAnnotatePronouns(boolean arg) {
    this.annotatePronouns = arg;
    return this;
  }
  
  public SentimentAnalyzer withAnnotatePronouns(Boolean arg) {
    // A null argument throws NullPointerException on unboxing.
    this.annotatePronouns = arg;
    return this;
  }
  
  /**
   * @see setIgnorePartOfSpeech
   */
  public void setIgnorePartOfSpeech(boolean arg) {
    this.ignorePartOfSpeech = arg;
  }

  /**
   * @see setIgnorePartOfSpeech
   */
  public boolean isIgnorePartOfSpeech() { 
    return this.ignorePartOfSpeech;
  }

  /**
   * @see setIgnorePartOfSpeech
   */
  public SentimentAnalyzer withIgnorePartOfSpeech(boolean arg) {
    this.ignorePartOfSpeech = arg;
    return this;
  }
  
  public SentimentAnalyzer withIgnorePartOfSpeech(Boolean arg) {
    // A null argument throws NullPointerException on unboxing.
    this.ignorePartOfSpeech = arg;
    return this;
  }
  
  /**
   * @see setIgnoreRelatedTerms
   */
  public void setIgnoreRelatedTerms(boolean arg) {
    this.ignoreRelatedTerms = arg;
  }

  /**
   * @see setIgnoreRelatedTerms
   */
  public boolean isIgnoreRelatedTerms() { 
    return this.ignoreRelatedTerms;
  }

  /**
   * @see setIgnoreRelatedTerms
   */
  public SentimentAnalyzer withIgnoreRelatedTerms(boolean arg) {
    this.ignoreRelatedTerms = arg;
    return this;
  }
  
  public SentimentAnalyzer withIgnoreRelatedTerms(Boolean arg) {
    // A null argument throws NullPointerException on unboxing.
    this.ignoreRelatedTerms = arg;
    return this;
  }
  
  /**
   * @see setLegacyAnnotations
   */
  public void setLegacyAnnotations(boolean arg) {
    this.legacyAnnotations = arg;
  }

  /**
   * @see setLegacyAnnotations
   */
  public boolean isLegacyAnnotations() { 
    return this.legacyAnnotations;
  }

  /**
   * @see setLegacyAnnotations
   */
  public SentimentAnalyzer withLegacyAnnotations(boolean arg) {
    this.legacyAnnotations = arg;
    return this;
  }
  
  public SentimentAnalyzer withLegacyAnnotations(Boolean arg) {
    // A null argument throws NullPointerException on unboxing.
    this.legacyAnnotations = arg;
    return this;
  }
  
  /**
   * @see setNotApplicableAnnotations
   */
  public void setNotApplicableAnnotations(boolean arg) {
    this.notApplicableAnnotations = arg;
  }

  /**
   * @see setNotApplicableAnnotations
   */
  public boolean isNotApplicableAnnotations() { 
    return this.notApplicableAnnotations;
  }

  /**
   * @see setNotApplicableAnnotations
   */
  public SentimentAnalyzer withNotApplicableAnnotations(boolean arg) {
    this.notApplicableAnnotations = arg;
    return this;
  }
  
  public SentimentAnalyzer withNotApplicableAnnotations(Boolean arg) {
    // A null argument throws NullPointerException on unboxing.
    this.notApplicableAnnotations = arg;
    return this;
  }
  
  /**
   * @see setNormalizeTrustLevels
   */
  public void setNormalizeTrustLevels(boolean arg) {
    this.normalizeTrustLevels = arg;
  }

  /**
   * @see setNormalizeTrustLevels
   */
  public boolean isNormalizeTrustLevels() { 
    return this.normalizeTrustLevels;
  }

  /**
   * @see setNormalizeTrustLevels
   */
  public SentimentAnalyzer withNormalizeTrustLevels(boolean arg) {
    this.normalizeTrustLevels = arg;
    return this;
  }
  
  public SentimentAnalyzer withNormalizeTrustLevels(Boolean arg) {
    // A null argument throws NullPointerException on unboxing.
    this.normalizeTrustLevels = arg;
    return this;
  }
  
  /**
   * @see setNounPackage
   */
  public void setNounPackage(boolean arg) {
    this.nounPackage = arg;
  }

  /**
   * @see setNounPackage
   */
  public boolean isNounPackage() { 
    return this.nounPackage;
  }

  /**
   * @see setNounPackage
   */
  public SentimentAnalyzer withNounPackage(boolean arg) {
    this.nounPackage = arg;
    return this;
  }
  
  public SentimentAnalyzer withNounPackage(Boolean arg) {
    // A null argument throws NullPointerException on unboxing.
    this.nounPackage = arg;
    return this;
  }
  
  /**
   * @see setPackageCount
   */
  public void setPackageCount(boolean arg) {
    this.packageCount = arg;
  }

  /**
   * @see setPackageCount
   */
  public boolean isPackageCount() { 
    return this.packageCount;
  }

  /**
   * @see setPackageCount
   */
  public SentimentAnalyzer withPackageCount(boolean arg) {
    this.packageCount = arg;
    return this;
  }
  
  public SentimentAnalyzer withPackageCount(Boolean arg) {
    // A null argument throws NullPointerException on unboxing.
    this.packageCount = arg;
    return this;
  }
  
  /**
   * @see setShowPackage
   */
  public void setShowPackage(boolean arg) {
    this.showPackage = arg;
  }

  /**
   * @see setShowPackage
   */
  public boolean isShowPackage() { 
    return this.showPackage;
  }

  /**
   * @see setShowPackage
   */
  public SentimentAnalyzer withShowPackage(boolean arg) {
    this.showPackage = arg;
    return this;
  }
  
  public SentimentAnalyzer withShowPackage(Boolean arg) {
    // A null argument throws NullPointerException on unboxing.
    this.showPackage = arg;
    return this;
  }
  
  /**
   * @see setSuggest
   */
  public void setSuggest(boolean arg) {
    this.suggest = arg;
  }

  /**
   * @see setSuggest
   */
  public boolean isSuggest() { 
    return this.suggest;
  }

  /**
   * @see setSuggest
   */
  public SentimentAnalyzer withSuggest(boolean arg) {
    this.suggest = arg;
    return this;
  }
  
  public SentimentAnalyzer withSuggest(Boolean arg) {
    // A null argument throws NullPointerException on unboxing.
    this.suggest = arg;
    return this;
  }
  
  /**
   * @see setSummarize
   */
  public void setSummarize(boolean arg) {
    this.summarize = arg;
  }

  /**
   * @see setSummarize
   */
  public boolean isSummarize() { 
    return this.summarize;
  }

  /**
   * @see setSummarize
   */
  public SentimentAnalyzer withSummarize(boolean arg) {
    this.summarize = arg;
    return this;
  }
  
  public SentimentAnalyzer withSummarize(Boolean arg) {
    // A null argument throws NullPointerException on unboxing.
    this.summarize = arg;
    return this;
  }
  
  /**
   * @see setSuggestOutput
   */
  public void setSuggestOutput(String arg) {
    this.suggestOutput = arg;
  }

  /**
   * @see setSuggestOutput
   */
  public String getSuggestOutput() { 
    return this.suggestOutput;
  }

  /**
   * @see setSuggestOutput
   */
  public SentimentAnalyzer withSuggestOutput(String arg) {
    this.suggestOutput = arg;
    return this;
  }
  
       
   
  /**
   * Keeps the field defaults: notApplicableAnnotations, normalizeTrustLevels and nounPackage start
   * true, the other flags false, and the strings null. JAXB builds objects through this
   * constructor, so an attribute missing from the XML keeps its default.
   */
  public SentimentAnalyzer() {
  }
  /**
   * Plain assignment is a full copy because every field is a boolean or an immutable string. A
   * field added to the class must also be copied here, or clone() resets it to its default.
   */
  public SentimentAnalyzer(SentimentAnalyzer o) {
		// Call the ancestor copy constructor
           super(o);
		// Copy the resourceDir
           resourceDir = o.resourceDir;
		// Copy the language
           language = o.language;
		// Copy the annotateGlobally
           annotateGlobally = o.annotateGlobally;
		// Copy the annotatePronouns
           annotatePronouns = o.annotatePronouns;
		// Copy the ignorePartOfSpeech
           ignorePartOfSpeech = o.ignorePartOfSpeech;
		// Copy the ignoreRelatedTerms
           ignoreRelatedTerms = o.ignoreRelatedTerms;
		// Copy the legacyAnnotations
           legacyAnnotations = o.legacyAnnotations;
		// Copy the notApplicableAnnotations
           notApplicableAnnotations = o.notApplicableAnnotations;
		// Copy the normalizeTrustLevels
           normalizeTrustLevels = o.normalizeTrustLevels;
		// Copy the nounPackage
           nounPackage = o.nounPackage;
		// Copy the packageCount
           packageCount = o.packageCount;
		// Copy the showPackage
           showPackage = o.showPackage;
		// Copy the suggest
           suggest = o.suggest;
		// Copy the summarize
           summarize = o.summarize;
		// Copy the suggestOutput
           suggestOutput = o.suggestOutput;
  }
 
  public SentimentAnalyzer clone() {
    // Returns an independent instance built by the copy constructor.
    return new SentimentAnalyzer(this);
  }

  public void check(boolean deep, String errorContext) throws TypedException{
		// Runs the base check first, so a bad name is reported before a bad language.
		super.check(deep,errorContext);
    
    if (errorContext==null) errorContext="";
       String prevContext=errorContext;
          errorContext+="attribute 'language' of "+"SentimentAnalyzer: ";
          // Null is accepted, which leaves language optional. String.matches must match the whole
          // value: "en" passes, while "EN", "eng" and "" fail.
          if (language!=null && !language.matches("[a-z]{2}"))
            MOTErrors.throwLING_FATAL(errorContext+"value must match '[a-z]{2}': "+language);
       errorContext=prevContext;

  }



  public void accept(SemanticProcessor.Visitor visitor) throws TypedException {
     // Here this has static type SentimentAnalyzer, which selects its own handle overload.
     visitor.handle(this);
  }
  
  public <T> T accept(SemanticProcessor.Transformer<T> transformer, T[] t) throws TypedException {
     return transformer.handle(this);
  }
}
