package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * OntologyMatcher component redefines the main component of Dalvaza Linguistics. Its role is to find user defined entities in texts, these entities being defined in an ontology, using rules and linguistic mechanisms.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class OntologyMatcher extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {
	/**
	 * These overrides narrow the return type so that chained calls stay typed as OntologyMatcher;
	 * they write the inherited fields directly.
	 */
	@Override
	public OntologyMatcher withName(String value) { this.name = value; return this; }

	@Override
	public OntologyMatcher withContexts(String value) { this.contexts = value; return this; }

	@Override
	@Deprecated
	public OntologyMatcher withSrc(String value) { this.src = value; return this; }

	/**
	 * Per the attribute docs, the two minimum word sizes below only matter once this is true.
	 */
	@XmlAttribute(name = "enableApproxMatching")
	public boolean enableApproxMatching = false;
    /**
	 * Enable approximativ matching (Edit Distance 1 and 2)
     * @param value optional, default: false
     */
	public void setEnableApproxMatching(boolean value) { this.enableApproxMatching = value; }
	/**
	 * Enable approximativ matching (Edit Distance 1 and 2)
     * @return optional, default: false
     */
	public boolean isEnableApproxMatching() { return this.enableApproxMatching; }
	
	/**
	 * Enable approximativ matching (Edit Distance 1 and 2)
     * @param value optional, default: false
     */
	public OntologyMatcher withEnableApproxMatching(boolean value) { this.enableApproxMatching = value; return this; }
	/**
	 * Enable approximativ matching (Edit Distance 1 and 2)
     * @param value optional, default: false
     */
	public OntologyMatcher withEnableApproxMatching(Boolean value) { this.enableApproxMatching = value; return this; }
	
	/**
	 * check rejects only negative values; zero passes, and there is no upper bound. The Integer
	 * overload throws NullPointerException on null.
	 */
	@XmlAttribute(name = "minWordSizeForDist1")
	public int minWordSizeForDist1 = 3;
    /**
	 * Minimum size of word to perform Edit Distance 1 approximatif matching
     * @param value optional, default: 3
     */
	public void setMinWordSizeForDist1(int value) { this.minWordSizeForDist1 = value; }
	/**
	 * Minimum size of word to perform Edit Distance 1 approximatif matching
     * @return optional, default: 3
     */
	public int getMinWordSizeForDist1() { return this.minWordSizeForDist1; }
	
	/**
	 * Minimum size of word to perform Edit Distance 1 approximatif matching
     * @param value optional, default: 3
     */
	public OntologyMatcher withMinWordSizeForDist1(int value) { this.minWordSizeForDist1 = value; return this; }
	/**
	 * Minimum size of word to perform Edit Distance 1 approximatif matching
     * @param value optional, default: 3
     */
	public OntologyMatcher withMinWordSizeForDist1(Integer value) { this.minWordSizeForDist1 = value; return this; }
	
	/**
	 * check does not compare this with minWordSizeForDist1, so dist2 = 2 with dist1 = 3 is
	 * accepted as valid.
	 */
	@XmlAttribute(name = "minWordSizeForDist2")
	public int minWordSizeForDist2 = 8;
    /**
	 * Minimum size of word to perform Edit Distance 2 approximatif matching
     * @param value optional, default: 8
     */
	public void setMinWordSizeForDist2(int value) { this.minWordSizeForDist2 = value; }
	/**
	 * Minimum size of word to perform Edit Distance 2 approximatif matching
     * @return optional, default: 8
     */
	public int getMinWordSizeForDist2() { return this.minWordSizeForDist2; }
	
	/**
	 * Minimum size of word to perform Edit Distance 2 approximatif matching
     * @param value optional, default: 8
     */
	public OntologyMatcher withMinWordSizeForDist2(int value) { this.minWordSizeForDist2 = value; return this; }
	/**
	 * Minimum size of word to perform Edit Distance 2 approximatif matching
     * @param value optional, default: 8
     */
	public OntologyMatcher withMinWordSizeForDist2(Integer value) { this.minWordSizeForDist2 = value; return this; }
	
	/**
	 * Optional, and check does not validate it: it may be null.
	 */
	@XmlAttribute(name = "resourceDir")
	public String resourceDir;
    /**
	 * Resources directory
     * @param value optional
     */
	public void setResourceDir(String value) { this.resourceDir = value; }
	/**
	 * Resources directory
     * @return optional
     */
	public String getResourceDir() { return this.resourceDir; }
	
	/**
	 * Resources directory
     * @param value optional
     */
	public OntologyMatcher withResourceDir(String value) { this.resourceDir = value; return this; }
    
	
	@XmlAttribute(name = "restrictLanguage")
	public boolean restrictLanguage = true;
    /**
     * @param value optional, default: true
     */
	public void setRestrictLanguage(boolean value) { this.restrictLanguage = value; }
	/**
     * @return optional, default: true
     */
	public boolean isRestrictLanguage() { return this.restrictLanguage; }
	
	/**
     * @param value optional, default: true
     */
	public OntologyMatcher withRestrictLanguage(boolean value) { this.restrictLanguage = value; return this; }
	/**
     * @param value optional, default: true
     */
	public OntologyMatcher withRestrictLanguage(Boolean value) { this.restrictLanguage = value; return this; }
	
	/**
	 * Its nested and overlapping cases are spelled out in the attribute docs; no other field is
	 * changed when this is set.
	 */
	@XmlAttribute(name = "keepLongestMatch")
	public boolean keepLongestMatch = true;
    /**
	 * Set the longest match policy. If true, then only the longest matches are kept (case of nested matches: "George Bush" wins upon "Bush").\nIf the matches intersect instead of being nested, then the one that appears the first is kept (case of "North Pole", with "Pole" having been given before "North", then "Pole" wins upons "North Pole")
     * @param value optional, default: true
     */
	public void setKeepLongestMatch(boolean value) { this.keepLongestMatch = value; }
	/**
	 * Set the longest match policy. If true, then only the longest matches are kept (case of nested matches: "George Bush" wins upon "Bush").\nIf the matches intersect instead of being nested, then the one that appears the first is kept (case of "North Pole", with "Pole" having been given before "North", then "Pole" wins upons "North Pole")
     * @return optional, default: true
     */
	public boolean isKeepLongestMatch() { return this.keepLongestMatch; }
	
	/**
	 * Set the longest match policy. If true, then only the longest matches are kept (case of nested matches: "George Bush" wins upon "Bush").\nIf the matches intersect instead of being nested, then the one that appears the first is kept (case of "North Pole", with "Pole" having been given before "North", then "Pole" wins upons "North Pole")
     * @param value optional, default: true
     */
	public OntologyMatcher withKeepLongestMatch(boolean value) { this.keepLongestMatch = value; return this; }
	/**
	 * Set the longest match policy. If true, then only the longest matches are kept (case of nested matches: "George Bush" wins upon "Bush").\nIf the matches intersect instead of being nested, then the one that appears the first is kept (case of "North Pole", with "Pole" having been given before "North", then "Pole" wins upons "North Pole")
     * @param value optional, default: true
     */
	public OntologyMatcher withKeepLongestMatch(Boolean value) { this.keepLongestMatch = value; return this; }
	
	/**
	 * A separate field under its own XML name from the deprecated keepLongestMatcherInterTag;
	 * setting one never changes the other.
	 */
	@XmlAttribute(name = "keepLongestMatchInterTag")
	public boolean keepLongestMatchInterTag = false;
    /**
	 * Set the longest match policy between tag match and original text match. Tag match may be longer in cases where tokenizeSpecialNamesAsSequence is set to true or in case of several expressions associated to the same tag associated to expressions that match between elements of the same tags. Original text match may be longer in cases where tokenizeSpecialNamesAsSequence is set to false or in case of hierarchic links between regular match among tags. E.g.: Sources/Reuters to be tagged as <Topic name="Sources" uid="3">Agences/Agences de presse/Reuters</Topic> and tokenizeSpecialNamesAspSequence="false" then intertag matching returns true Sources as match.
     * @param value optional, default: false
     */
	public void setKeepLongestMatchInterTag(boolean value) { this.keepLongestMatchInterTag = value; }
	/**
	 * Set the longest match policy between tag match and original text match. Tag match may be longer in cases where tokenizeSpecialNamesAsSequence is set to true or in case of several expressions associated to the same tag associated to expressions that match between elements of the same tags. Original text match may be longer in cases where tokenizeSpecialNamesAsSequence is set to false or in case of hierarchic links between regular match among tags. E.g.: Sources/Reuters to be tagged as <Topic name="Sources" uid="3">Agences/Agences de presse/Reuters</Topic> and tokenizeSpecialNamesAspSequence="false" then intertag matching returns true Sources as match.
     * @return optional, default: false
     */
	public boolean isKeepLongestMatchInterTag() { return this.keepLongestMatchInterTag; }
	
	/**
	 * Set the longest match policy between tag match and original text match. Tag match may be longer in cases where tokenizeSpecialNamesAsSequence is set to true or in case of several expressions associated to the same tag associated to expressions that match between elements of the same tags. Original text match may be longer in cases where tokenizeSpecialNamesAsSequence is set to false or in case of hierarchic links between regular match among tags. E.g.: Sources/Reuters to be tagged as <Topic name="Sources" uid="3">Agences/Agences de presse/Reuters</Topic> and tokenizeSpecialNamesAspSequence="false" then intertag matching returns true Sources as match.
     * @param value optional, default: false
     */
	public OntologyMatcher withKeepLongestMatchInterTag(boolean value) { this.keepLongestMatchInterTag = value; return this; }
	/**
	 * Set the longest match policy between tag match and original text match. Tag match may be longer in cases where tokenizeSpecialNamesAsSequence is set to true or in case of several expressions associated to the same tag associated to expressions that match between elements of the same tags. Original text match may be longer in cases where tokenizeSpecialNamesAsSequence is set to false or in case of hierarchic links between regular match among tags. E.g.: Sources/Reuters to be tagged as <Topic name="Sources" uid="3">Agences/Agences de presse/Reuters</Topic> and tokenizeSpecialNamesAspSequence="false" then intertag matching returns true Sources as match.
     * @param value optional, default: false
     */
	public OntologyMatcher withKeepLongestMatchInterTag(Boolean value) { this.keepLongestMatchInterTag = value; return this; }
	
	/**
	 * Deprecated but still copied by the copy constructor, so existing configurations keep their
	 * value through a clone.
	 */
	@XmlAttribute(name = "keepLongestMatcherInterTag")
	public boolean keepLongestMatcherInterTag = false;
    /**
     * @param value optional, default: false
     */
	@Deprecated
	public void setKeepLongestMatcherInterTag(boolean value) { this.keepLongestMatcherInterTag = value; }
	/**
     * @return optional, default: false
     */
	@Deprecated
	public boolean isKeepLongestMatcherInterTag() { return this.keepLongestMatcherInterTag; }
	
	/**
     * @param value optional, default: false
     */
	@Deprecated
	public OntologyMatcher withKeepLongestMatcherInterTag(boolean value) { this.keepLongestMatcherInterTag = value; return this; }
	/**
     * @param value optional, default: false
     */
	@Deprecated
	public OntologyMatcher withKeepLongestMatcherInterTag(Boolean value) { this.keepLongestMatcherInterTag = value; return this; }
	
	/**
	 * The Boolean overloads here and on the other flags unbox, so passing null throws
	 * NullPointerException.
	 */
	@XmlAttribute(name = "tokenizeAnnotations")
	public boolean tokenizeAnnotations = false;
    /**
	 * Define if OntologyMatcher discovered expressions are tokenized to get the corresponding score computation, else only the value given by normalize for each discovered expression is used. If true, this excludes discovered expressions with ignored annotations inside.
     * @param value optional, default: false
     */
	public void setTokenizeAnnotations(boolean value) { this.tokenizeAnnotations = value; }
	/**
	 * Define if OntologyMatcher discovered expressions are tokenized to get the corresponding score computation, else only the value given by normalize for each discovered expression is used. If true, this excludes discovered expressions with ignored annotations inside.
     * @return optional, default: false
     */
	public boolean isTokenizeAnnotations() { return this.tokenizeAnnotations; }
	
	/**
	 * Define if OntologyMatcher discovered expressions are tokenized to get the corresponding score computation, else only the value given by normalize for each discovered expression is used. If true, this excludes discovered expressions with ignored annotations inside.
     * @param value optional, default: false
     */
	public OntologyMatcher withTokenizeAnnotations(boolean value) { this.tokenizeAnnotations = value; return this; }
	/**
	 * Define if OntologyMatcher discovered expressions are tokenized to get the corresponding score computation, else only the value given by normalize for each discovered expression is used. If true, this excludes discovered expressions with ignored annotations inside.
     * @param value optional, default: false
     */
	public OntologyMatcher withTokenizeAnnotations(Boolean value) { this.tokenizeAnnotations = value; return this; }
	
	@XmlAttribute(name = "allowsExprStartingBySeparators")
	public boolean allowsExprStartingBySeparators = false;
    /**
	 * Define if OntologyMatcher component discovered expressions may start by separators. E.g.: expression _San Francisco is matched in text given in input "I want to go to _San Francisco" if true.
     * @param value optional, default: false
     */
	public void setAllowsExprStartingBySeparators(boolean value) { this.allowsExprStartingBySeparators = value; }
	/**
	 * Define if OntologyMatcher component discovered expressions may start by separators. E.g.: expression _San Francisco is matched in text given in input "I want to go to _San Francisco" if true.
     * @return optional, default: false
     */
	public boolean isAllowsExprStartingBySeparators() { return this.allowsExprStartingBySeparators; }
	
	/**
	 * Define if OntologyMatcher component discovered expressions may start by separators. E.g.: expression _San Francisco is matched in text given in input "I want to go to _San Francisco" if true.
     * @param value optional, default: false
     */
	public OntologyMatcher withAllowsExprStartingBySeparators(boolean value) { this.allowsExprStartingBySeparators = value; return this; }
	/**
	 * Define if OntologyMatcher component discovered expressions may start by separators. E.g.: expression _San Francisco is matched in text given in input "I want to go to _San Francisco" if true.
     * @param value optional, default: false
     */
	public OntologyMatcher withAllowsExprStartingBySeparators(Boolean value) { this.allowsExprStartingBySeparators = value; return this; }
	
	@XmlAttribute(name = "allowsExprStartingByNumber")
	public boolean allowsExprStartingByNumber = true;
    /**
	 * Define if OntologyMatcher component discovered expressions may start by a number. E.g.: expression 2beseen is matched in text given in input "I should have 2beseen" if true.
     * @param value optional, default: true
     */
	public void setAllowsExprStartingByNumber(boolean value) { this.allowsExprStartingByNumber = value; }
	/**
	 * Define if OntologyMatcher component discovered expressions may start by a number. E.g.: expression 2beseen is matched in text given in input "I should have 2beseen" if true.
     * @return optional, default: true
     */
	public boolean isAllowsExprStartingByNumber() { return this.allowsExprStartingByNumber; }
	
	/**
	 * Define if OntologyMatcher component discovered expressions may start by a number. E.g.: expression 2beseen is matched in text given in input "I should have 2beseen" if true.
     * @param value optional, default: true
     */
	public OntologyMatcher withAllowsExprStartingByNumber(boolean value) { this.allowsExprStartingByNumber = value; return this; }
	/**
	 * Define if OntologyMatcher component discovered expressions may start by a number. E.g.: expression 2beseen is matched in text given in input "I should have 2beseen" if true.
     * @param value optional, default: true
     */
	public OntologyMatcher withAllowsExprStartingByNumber(Boolean value) { this.allowsExprStartingByNumber = value; return this; }
	
	/**
	 * Stored as a single String; check does not split or validate it.
	 */
	@XmlAttribute(name = "annotationsToIgnore")
	public String annotationsToIgnore;
    /**
	 * List of annotations that shouldn't be included in the matching on word boundaries
     * @param value optional
     */
	public void setAnnotationsToIgnore(String value) { this.annotationsToIgnore = value; }
	/**
	 * List of annotations that shouldn't be included in the matching on word boundaries
     * @return optional
     */
	public String getAnnotationsToIgnore() { return this.annotationsToIgnore; }
	
	/**
	 * List of annotations that shouldn't be included in the matching on word boundaries
     * @param value optional
     */
	public OntologyMatcher withAnnotationsToIgnore(String value) { this.annotationsToIgnore = value; return this; }
    
	
	@XmlAttribute(name = "ignoreSpaces")
	public boolean ignoreSpaces = false;
    /**
	 * Ignore the spaces that might be existing in texts in order to match some expressions
     * @param value optional, default: false
     */
	public void setIgnoreSpaces(boolean value) { this.ignoreSpaces = value; }
	/**
	 * Ignore the spaces that might be existing in texts in order to match some expressions
     * @return optional, default: false
     */
	public boolean isIgnoreSpaces() { return this.ignoreSpaces; }
	
	/**
	 * Ignore the spaces that might be existing in texts in order to match some expressions
     * @param value optional, default: false
     */
	public OntologyMatcher withIgnoreSpaces(boolean value) { this.ignoreSpaces = value; return this; }
	/**
	 * Ignore the spaces that might be existing in texts in order to match some expressions
     * @param value optional, default: false
     */
	public OntologyMatcher withIgnoreSpaces(Boolean value) { this.ignoreSpaces = value; return this; }
	
	/**
	 * Stored as given, with no validation; a null set here is kept and copied by clone().
	 */
	@XmlAttribute(name = "annotationPrefix")
	public String annotationPrefix = "";
    /**
	 * Add this prefix to the types added by the PositionsReplacer/SemanticLinker
     * @param value optional, default: ""
     */
	public void setAnnotationPrefix(String value) { this.annotationPrefix = value; }
	/**
	 * Add this prefix to the types added by the PositionsReplacer/SemanticLinker
     * @return optional, default: ""
     */
	public String getAnnotationPrefix() { return this.annotationPrefix; }
	
	/**
	 * Add this prefix to the types added by the PositionsReplacer/SemanticLinker
     * @param value optional, default: ""
     */
	public OntologyMatcher withAnnotationPrefix(String value) { this.annotationPrefix = value; return this; }
    

	public OntologyMatcher() {
	}
    
	/**
	 * super(other) runs first to copy the SemanticProcessor state; every field declared here must
	 * also be copied below, or clones silently revert it to its default.
	 */
	public OntologyMatcher(OntologyMatcher other) {
		super(other);
		// Primitives copy by value and Strings are immutable, so the copy shares no state that can
		// change with the original.
		enableApproxMatching = other.enableApproxMatching;
		minWordSizeForDist1 = other.minWordSizeForDist1;
		minWordSizeForDist2 = other.minWordSizeForDist2;
		resourceDir = other.resourceDir;
		restrictLanguage = other.restrictLanguage;
		keepLongestMatch = other.keepLongestMatch;
		keepLongestMatchInterTag = other.keepLongestMatchInterTag;
		keepLongestMatcherInterTag = other.keepLongestMatcherInterTag;
		tokenizeAnnotations = other.tokenizeAnnotations;
		allowsExprStartingBySeparators = other.allowsExprStartingBySeparators;
		allowsExprStartingByNumber = other.allowsExprStartingByNumber;
		annotationsToIgnore = other.annotationsToIgnore;
		ignoreSpaces = other.ignoreSpaces;
		annotationPrefix = other.annotationPrefix;
	}
    
	/**
	 * Cloning goes through the copy constructor, not Object.clone, so a field left out of the
	 * constructor is dropped from clones too.
	 */
	public OntologyMatcher clone() {
		return new OntologyMatcher(this);
	}

	/**
	 * The inherited checks run first, with the caller's context unchanged; only the two word sizes
	 * are validated here.
	 */
	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		super.check(deep, errorContext);
		if(errorContext == null) {
			errorContext = "";
		}
		{
			// The saved prefix is restored after each block so that the second attribute's message
			// carries only its own label.
			String errorContext_ = errorContext;
			errorContext+= "attribute 'minWordSizeForDist1' of OntologyMatcher: ";
			// For example, -1 produces "attribute 'minWordSizeForDist1' of OntologyMatcher: value
			// should be >= 0, but is -1".
			if(minWordSizeForDist1 < 0) {
				MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + minWordSizeForDist1);
			}
			errorContext = errorContext_;
		}
		{
			String errorContext_ = errorContext;
			errorContext+= "attribute 'minWordSizeForDist2' of OntologyMatcher: ";
			if(minWordSizeForDist2 < 0) {
				MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + minWordSizeForDist2);
			}
			errorContext = errorContext_;
		}
	}

	/**
	 * Overridden in each subclass so that `this` has the static type OntologyMatcher and the
	 * compiler picks the most specific handle overload.
	 */
	@Override
	public void accept(Visitor visitor) throws TypedException {
		visitor.handle(this);
	}

	/**
	 * The t array is not passed on; the result is whatever transformer.handle returns for this
	 * node.
	 */
	@Override
	public <T> T accept(Transformer<T> transformer, T[] t) throws TypedException {
		return transformer.handle(this);
	}
}
