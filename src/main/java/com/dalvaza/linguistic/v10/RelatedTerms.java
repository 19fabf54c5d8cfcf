/*
 * Holds the XML-bound settings of the related-terms semantic processor: whether new related terms
 * are generated, the word-span window for candidate terms, longest-match retention, dictionary and
 * preprocessor resource locations, part-of-speech and extra-info loading, and a cap on
 * unknown-word length. Each setting is a public field with a bean getter and setter, plus fluent
 * with-methods that change this same instance and return it so calls can be chained. The copy
 * constructor backs clone. check validates ranges and the dictionary name after the parent check.
 * The accept methods pass the instance to a Visitor or Transformer.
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
 * The RelatedTerms processor extracts related terms, if available.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RelatedTerms extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {


	/**
	 * Flag to enable search of new related  terms. By default true.
	 */
	
	@XmlAttribute(name = "generateNewRelatedTerms")
	public boolean generateNewRelatedTerms = true;

	public void setGenerateNewRelatedTerms(boolean generateNewRelatedTerms) {
		this.generateNewRelatedTerms = generateNewRelatedTerms;
	}

	public boolean isGenerateNewRelatedTerms() {
		return generateNewRelatedTerms;
	}

	public RelatedTerms withGenerateNewRelatedTerms(boolean generateNewRelatedTerms) {
		this.generateNewRelatedTerms = generateNewRelatedTerms;
		return this;
	}

	/**
	 * The boxed overload auto-unboxes, so passing null throws NullPointerException rather than
	 * leaving the field unchanged; the same holds for every Boolean and Integer with-method in
	 * this class.
	 */
	public RelatedTerms withGenerateNewRelatedTerms(Boolean generateNewRelatedTerms) {
		this.generateNewRelatedTerms = generateNewRelatedTerms;
		return this;
	}


	/**
	 * Minimal size (number of words) for a term to be considered for related terms. By default 2.
	 */
	
	@XmlAttribute(name = "relatedTermsMinSpan")
	public int relatedTermsMinSpan = 2;

	/**
	 * No bounds are enforced when the span is set; a negative value is only rejected later, by
	 * check.
	 */
	public void setRelatedTermsMinSpan(int relatedTermsMinSpan) {
		this.relatedTermsMinSpan = relatedTermsMinSpan;
	}

	public int getRelatedTermsMinSpan() {
		return relatedTermsMinSpan;
	}

	public RelatedTerms withRelatedTermsMinSpan(int relatedTermsMinSpan) {
		this.relatedTermsMinSpan = relatedTermsMinSpan;
		return this;
	}

	public RelatedTerms withRelatedTermsMinSpan(Integer relatedTermsMinSpan) {
		this.relatedTermsMinSpan = relatedTermsMinSpan;
		return this;
	}


	/**
	 * Maximal size (number of words) for a term to be considered for related terms. By default 3.
	 */
	
	@XmlAttribute(name = "relatedTermsMaxSpan")
	public int relatedTermsMaxSpan = 3;

	/**
	 * check tests each span against zero on its own, so for example min 3 with max 2 passes
	 * validation.
	 */
	public void setRelatedTermsMaxSpan(int relatedTermsMaxSpan) {
		this.relatedTermsMaxSpan = relatedTermsMaxSpan;
	}

	public int getRelatedTermsMaxSpan() {
		return relatedTermsMaxSpan;
	}

	public RelatedTerms withRelatedTermsMaxSpan(int relatedTermsMaxSpan) {
		this.relatedTermsMaxSpan = relatedTermsMaxSpan;
		return this;
	}

	public RelatedTerms withRelatedTermsMaxSpan(Integer relatedTermsMaxSpan) {
		this.relatedTermsMaxSpan = relatedTermsMaxSpan;
		return this;
	}


	/**
	 * Flag to indicate if we keep the longest match or not
	 * Default value is true
	 */
	
	@XmlAttribute(name = "keepLongestMatch")
	public boolean keepLongestMatch = true;

	public void setKeepLongestMatch(boolean keepLongestMatch) {
		this.keepLongestMatch = keepLongestMatch;
	}

	public boolean isKeepLongestMatch() {
		return keepLongestMatch;
	}

	public RelatedTerms withKeepLongestMatch(boolean keepLongestMatch) {
		this.keepLongestMatch = keepLongestMatch;
		return this;
	}

	public RelatedTerms withKeepLongestMatch(Boolean keepLongestMatch) {
		this.keepLongestMatch = keepLongestMatch;
		return this;
	}


	/**
	 * Name of the dictionary(ies).
	 */
	
	@XmlAttribute(name = "dictionaryName")
	public String dictionaryName;

	/**
	 * The name may stay null; check rejects only an empty string or a character outside letters,
	 * digits and underscore.
	 */
	public void setDictionaryName(String dictionaryName) {
		this.dictionaryName = dictionaryName;
	}

	public String getDictionaryName() {
		return dictionaryName;
	}

	public RelatedTerms withDictionaryName(String dictionaryName) {
		this.dictionaryName = dictionaryName;
		return this;
	}


	/**
	 * Resources directory containing dictionaries.
	 */
	
	@XmlAttribute(name = "dictResourceDir")
	public String dictResourceDir;

	public void setDictResourceDir(String dictResourceDir) {
		this.dictResourceDir = dictResourceDir;
	}

	public String getDictResourceDir() {
		return dictResourceDir;
	}

	public RelatedTerms withDictResourceDir(String dictResourceDir) {
		this.dictResourceDir = dictResourceDir;
		return this;
	}


	/**
	 * Resources directory for the preprocessor.
	 */
	
	@XmlAttribute(name = "preprocResourceDir")
	public String preprocResourceDir;

	public void setPreprocResourceDir(String preprocResourceDir) {
		this.preprocResourceDir = preprocResourceDir;
	}

	public String getPreprocResourceDir() {
		return preprocResourceDir;
	}

	public RelatedTerms withPreprocResourceDir(String preprocResourceDir) {
		this.preprocResourceDir = preprocResourceDir;
		return this;
	}


	/**
	 * True to load dictionaries with their part of speech, false otherwise. By default, true.
	 */
	
	@XmlAttribute(name = "withPartOfSpeech")
	public boolean withPartOfSpeech = true;

	public void setWithPartOfSpeech(boolean withPartOfSpeech) {
		this.withPartOfSpeech = withPartOfSpeech;
	}

	public boolean isWithPartOfSpeech() {
		return withPartOfSpeech;
	}

	public RelatedTerms withWithPartOfSpeech(boolean withPartOfSpeech) {
		this.withPartOfSpeech = withPartOfSpeech;
		return this;
	}

	public RelatedTerms withWithPartOfSpeech(Boolean withPartOfSpeech) {
		this.withPartOfSpeech = withPartOfSpeech;
		return this;
	}


	/**
	 * Tells if extra-information must be loaded or not. By default, false.
	 */
	
	@XmlAttribute(name = "loadExtraInfo")
	public boolean loadExtraInfo = false;

	public void setLoadExtraInfo(boolean loadExtraInfo) {
		this.loadExtraInfo = loadExtraInfo;
	}

	public boolean isLoadExtraInfo() {
		return loadExtraInfo;
	}

	public RelatedTerms withLoadExtraInfo(boolean loadExtraInfo) {
		this.loadExtraInfo = loadExtraInfo;
		return this;
	}

	public RelatedTerms withLoadExtraInfo(Boolean loadExtraInfo) {
		this.loadExtraInfo = loadExtraInfo;
		return this;
	}


	/**
	 * Maximal length of unknown word preprocessed in entries. By default 32.
	 */
	
	@XmlAttribute(name = "maxUnknownWordLen")
	public int maxUnknownWordLen = 32;

	/**
	 * check rejects only negative values, so 0 is accepted.
	 */
	public void setMaxUnknownWordLen(int maxUnknownWordLen) {
		this.maxUnknownWordLen = maxUnknownWordLen;
	}

	public int getMaxUnknownWordLen() {
		return maxUnknownWordLen;
	}

	public RelatedTerms withMaxUnknownWordLen(int maxUnknownWordLen) {
		this.maxUnknownWordLen = maxUnknownWordLen;
		return this;
	}

	public RelatedTerms withMaxUnknownWordLen(Integer maxUnknownWordLen) {
		this.maxUnknownWordLen = maxUnknownWordLen;
		return this;
	}

	/**
	 * Overrides the inherited fluent setter so a chain keeps the RelatedTerms type; name, contexts
	 * and src are fields of SemanticProcessor.
	 */
	@Override
 	public RelatedTerms withName(String name) {
		this.name = name;
		return this;
	}

	@Override
 	public RelatedTerms withContexts(String contexts) {
		this.contexts = contexts;
		return this;
	}

	@Override
	@Deprecated
 	public RelatedTerms withSrc(String src) {
		this.src = src;
		return this;
	}

 
	public RelatedTerms() {
	}


	
	/**
	 * Copies parent state through super(o), then every field declared here; they are all
	 * primitives or immutable Strings, so plain assignment gives a copy whose fields can change
	 * without affecting the source.
	 */
	public RelatedTerms(RelatedTerms o) {
		super(o);
        this.generateNewRelatedTerms = o.generateNewRelatedTerms;
        this.relatedTermsMinSpan = o.relatedTermsMinSpan;
        this.relatedTermsMaxSpan = o.relatedTermsMaxSpan;
        this.keepLongestMatch = o.keepLongestMatch;
        this.dictionaryName = o.dictionaryName;
        this.dictResourceDir = o.dictResourceDir;
        this.preprocResourceDir = o.preprocResourceDir;
        this.withPartOfSpeech = o.withPartOfSpeech;
        this.loadExtraInfo = o.loadExtraInfo;
        this.maxUnknownWordLen = o.maxUnknownWordLen;
	}


	@Override
	public RelatedTerms clone() {
		// clone goes through the copy constructor, not Object.clone, so a field added to this
		// class must also be copied there or clones will carry its default.
		return new RelatedTerms(this);
	}

	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		// The parent check runs first and gets the caller's errorContext before a null context is
		// replaced by the empty string.
		super.check(deep, errorContext);
		String prevContext;
		if (errorContext == null) errorContext = "";		
		
		// Each attribute block saves the caller's prefix, appends its own label and then restores
		// the prefix, so labels from earlier blocks never pile up. With errorContext "pipe: " and
		// relatedTermsMinSpan -1, the message is "pipe: attribute 'relatedTermsMinSpan' of
		// RelatedTerms: value should be >= 0, but is -1".
		prevContext = errorContext;
		errorContext += "attribute 'relatedTermsMinSpan' of RelatedTerms: ";
		if ( this.relatedTermsMinSpan < 0 ) MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + this.relatedTermsMinSpan);
		errorContext = prevContext;
		
		prevContext = errorContext;
		errorContext += "attribute 'relatedTermsMaxSpan' of RelatedTerms: ";
		if ( this.relatedTermsMaxSpan < 0 ) MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + this.relatedTermsMaxSpan);
		errorContext = prevContext;
		
		prevContext = errorContext;
		errorContext += "attribute 'dictionaryName' of RelatedTerms: ";
		// Null skips both tests. The empty test only gives a clearer message, since the pattern's
		// + would also reject "". For example "fr_dict2" passes and "fr-dict" fails.
		if ( this.dictionaryName != null  && this.dictionaryName.length() == 0 ) MOTErrors.throwLING_FATAL(errorContext + "empty value is not allowed");
		if ( this.dictionaryName != null  && !this.dictionaryName.matches("[A-Za-z0-9_]+") ) MOTErrors.throwLING_FATAL(errorContext + "value must match '[A-Za-z0-9_]+': " + this.dictionaryName);
		errorContext = prevContext;
		
		prevContext = errorContext;
		errorContext += "attribute 'maxUnknownWordLen' of RelatedTerms: ";
		if ( this.maxUnknownWordLen < 0 ) MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + this.maxUnknownWordLen);
		errorContext = prevContext;
		
		
	}


   
	@Override
	public void accept(Visitor visitor) throws TypedException {
		// Passing this lets the visitor pick the handle overload that best matches the
		// RelatedTerms type.
		visitor.handle(this);
	}


	@Override
	public <T> T accept(Transformer <T> transformer, T[] t) throws TypedException {
		// The transformer dispatches the same way, and its result is returned unchanged.
		return transformer.handle(this);
	}


}
