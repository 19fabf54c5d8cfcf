/*
 * Holds the tunable settings of a spell-check pass as one mutable bean: integer limits, double
 * weights, boolean switches, a whitelist and a blacklist of entries, and two free-form list
 * strings. JAXB binds it field by field to XML attributes and child elements. Each setting has a
 * plain setter, a getter and fluent with-methods that all change this same object. Nothing is
 * validated on assignment; check() tests the numeric ranges afterwards and can descend into the
 * two entry lists. The copy constructor, which clone() uses, gives a copy whose entry lists are
 * cloned rather than shared with the source.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

/**
 * With FIELD access, JAXB reads and writes the public fields directly instead of calling the
 * getters and setters. The field initializers therefore act as defaults: when an attribute is
 * missing from the XML, the value set by the no-arg constructor stays in place.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
public class SpellCheckParameters implements Checkable, Serializable, exa.bee.Cloneable {
    /**
     * Default 40. Like every numeric setting here, check() rejects only negative values.
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "maxApprox")
    public int maxApprox = 40;
    
    /**
     * The setters, like the with-methods, store any int without checking, so a negative value is
     * caught only when check() runs later.
     */
    public void setMaxApprox(int maxApprox) {
        this.maxApprox = maxApprox;
    }

    public int getMaxApprox() {
        return maxApprox;
    }

    /**
     * The with-methods change this instance and return it rather than a copy, so chaining calls on
     * an instance held elsewhere changes it for every holder. Call clone() first to get an
     * independent variant.
     */
    public SpellCheckParameters withMaxApprox(int maxApprox) {
        this.maxApprox = maxApprox;
        return this;
    }
        
    /**
     * This Integer overload unboxes its argument, so passing null throws NullPointerException and
     * stores nothing. The same holds for every Integer and Boolean overload below, since each one
     * assigns into a primitive field.
     */
    public SpellCheckParameters withMaxApprox(Integer maxApprox) {
        this.maxApprox = maxApprox;
        return this;
    }
    
    /**
     * The seven double weights (insertion, deletion, substitution, transposition, first, blank,
     * phoneticDist) are only bounded below by check(). No upper limit is enforced, so for instance
     * 1.5 is accepted. Defaults are 0.8 here, 0.9 for deletion, substitution and transposition,
     * 0.1 for first and phoneticDist, and 0.5 for blank.
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "insertion")
    public double insertion = 0.8d;
    
    public void setInsertion(double insertion) {
        this.insertion = insertion;
    }

    public double getInsertion() {
        return insertion;
    }

    public SpellCheckParameters withInsertion(double insertion) {
        this.insertion = insertion;
        return this;
    }
        
    @javax.xml.bind.annotation.XmlAttribute(name = "deletion")
    public double deletion = 0.9d;
    
    public void setDeletion(double deletion) {
        this.deletion = deletion;
    }

    public double getDeletion() {
        return deletion;
    }

    public SpellCheckParameters withDeletion(double deletion) {
        this.deletion = deletion;
        return this;
    }
        
    @javax.xml.bind.annotation.XmlAttribute(name = "substitution")
    public double substitution = 0.9d;
    
    public void setSubstitution(double substitution) {
        this.substitution = substitution;
    }

    public double getSubstitution() {
        return substitution;
    }

    public SpellCheckParameters withSubstitution(double substitution) {
        this.substitution = substitution;
        return this;
    }
        
    @javax.xml.bind.annotation.XmlAttribute(name = "transposition")
    public double transposition = 0.9d;
    
    public void setTransposition(double transposition) {
        this.transposition = transposition;
    }

    public double getTransposition() {
        return transposition;
    }

    public SpellCheckParameters withTransposition(double transposition) {
        this.transposition = transposition;
        return this;
    }
        
    @javax.xml.bind.annotation.XmlAttribute(name = "first")
    public double first = 0.1d;
    
    public void setFirst(double first) {
        this.first = first;
    }

    public double getFirst() {
        return first;
    }

    public SpellCheckParameters withFirst(double first) {
        this.first = first;
        return this;
    }
        
    @javax.xml.bind.annotation.XmlAttribute(name = "blank")
    public double blank = 0.5d;
    
    public void setBlank(double blank) {
        this.blank = blank;
    }

    public double getBlank() {
        return blank;
    }

    public SpellCheckParameters withBlank(double blank) {
        this.blank = blank;
        return this;
    }
        
    @javax.xml.bind.annotation.XmlAttribute(name = "phoneticDist")
    public double phoneticDist = 0.1d;
    
    public void setPhoneticDist(double phoneticDist) {
        this.phoneticDist = phoneticDist;
    }

    public double getPhoneticDist() {
        return phoneticDist;
    }

    public SpellCheckParameters withPhoneticDist(double phoneticDist) {
        this.phoneticDist = phoneticDist;
        return this;
    }
        
    /**
     * Default 4, paired with minLengthCandidate2 (default 8). Nothing in this class relates the
     * two, so setting this one to 10 with the other still at 8 passes check().
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minLengthCandidate")
    public int minLengthCandidate = 4;
    
    public void setMinLengthCandidate(int minLengthCandidate) {
        this.minLengthCandidate = minLengthCandidate;
    }

    public int getMinLengthCandidate() {
        return minLengthCandidate;
    }

    public SpellCheckParameters withMinLengthCandidate(int minLengthCandidate) {
        this.minLengthCandidate = minLengthCandidate;
        return this;
    }
        
    public SpellCheckParameters withMinLengthCandidate(Integer minLengthCandidate) {
        this.minLengthCandidate = minLengthCandidate;
        return this;
    }
    
    @javax.xml.bind.annotation.XmlAttribute(name = "minLengthCandidate2")
    public int minLengthCandidate2 = 8;
    
    public void setMinLengthCandidate2(int minLengthCandidate2) {
        this.minLengthCandidate2 = minLengthCandidate2;
    }

    public int getMinLengthCandidate2() {
        return minLengthCandidate2;
    }

    public SpellCheckParameters withMinLengthCandidate2(int minLengthCandidate2) {
        this.minLengthCandidate2 = minLengthCandidate2;
        return this;
    }
        
    public SpellCheckParameters withMinLengthCandidate2(Integer minLengthCandidate2) {
        this.minLengthCandidate2 = minLengthCandidate2;
        return this;
    }
    
    /**
     * Defaults 2 and 8 for this pair, and 1 and 6 for the "inside" pair that follows. As with the
     * single-word pair, no ordering between the two members of a pair is checked, only that each
     * is non-negative.
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minLengthMultiWordCandidate")
    public int minLengthMultiWordCandidate = 2;
    
    public void setMinLengthMultiWordCandidate(int minLengthMultiWordCandidate) {
        this.minLengthMultiWordCandidate = minLengthMultiWordCandidate;
    }

    public int getMinLengthMultiWordCandidate() {
        return minLengthMultiWordCandidate;
    }

    public SpellCheckParameters withMinLengthMultiWordCandidate(int minLengthMultiWordCandidate) {
        this.minLengthMultiWordCandidate = minLengthMultiWordCandidate;
        return this;
    }
        
    public SpellCheckParameters withMinLengthMultiWordCandidate(Integer minLengthMultiWordCandidate) {
        this.minLengthMultiWordCandidate = minLengthMultiWordCandidate;
        return this;
    }
    
    @javax.xml.bind.annotation.XmlAttribute(name = "minLengthMultiWordCandidate2")
    public int minLengthMultiWordCandidate2 = 8;
    
    public void setMinLengthMultiWordCandidate2(int minLengthMultiWordCandidate2) {
        this.minLengthMultiWordCandidate2 = minLengthMultiWordCandidate2;
    }

    public int getMinLengthMultiWordCandidate2() {
        return minLengthMultiWordCandidate2;
    }

    public SpellCheckParameters withMinLengthMultiWordCandidate2(int minLengthMultiWordCandidate2) {
        this.minLengthMultiWordCandidate2 = minLengthMultiWordCandidate2;
        return this;
    }
        
    public SpellCheckParameters withMinLengthMultiWordCandidate2(Integer minLengthMultiWordCandidate2) {
        this.minLengthMultiWordCandidate2 = minLengthMultiWordCandidate2;
        return this;
    }
    
    @javax.xml.bind.annotation.XmlAttribute(name = "minLengthInsideMultiWordCandidate")
    public int minLengthInsideMultiWordCandidate = 1;
    
    public void setMinLengthInsideMultiWordCandidate(int minLengthInsideMultiWordCandidate) {
        this.minLengthInsideMultiWordCandidate = minLengthInsideMultiWordCandidate;
    }

    public int getMinLengthInsideMultiWordCandidate() {
        return minLengthInsideMultiWordCandidate;
    }

    public SpellCheckParameters withMinLengthInsideMultiWordCandidate(int minLengthInsideMultiWordCandidate) {
        this.minLengthInsideMultiWordCandidate = minLengthInsideMultiWordCandidate;
        return this;
    }
        
    public SpellCheckParameters withMinLengthInsideMultiWordCandidate(Integer minLengthInsideMultiWordCandidate) {
        this.minLengthInsideMultiWordCandidate = minLengthInsideMultiWordCandidate;
        return this;
    }
    
    @javax.xml.bind.annotation.XmlAttribute(name = "minLengthInsideMultiWordCandidate2")
    public int minLengthInsideMultiWordCandidate2 = 6;
    
    public void setMinLengthInsideMultiWordCandidate2(int minLengthInsideMultiWordCandidate2) {
        this.minLengthInsideMultiWordCandidate2 = minLengthInsideMultiWordCandidate2;
    }

    public int getMinLengthInsideMultiWordCandidate2() {
        return minLengthInsideMultiWordCandidate2;
    }

    public SpellCheckParameters withMinLengthInsideMultiWordCandidate2(int minLengthInsideMultiWordCandidate2) {
        this.minLengthInsideMultiWordCandidate2 = minLengthInsideMultiWordCandidate2;
        return this;
    }
        
    public SpellCheckParameters withMinLengthInsideMultiWordCandidate2(Integer minLengthInsideMultiWordCandidate2) {
        this.minLengthInsideMultiWordCandidate2 = minLengthInsideMultiWordCandidate2;
        return this;
    }
    
    /**
     * Default 12. It must be >= 0 to pass check(), and no other bound applies.
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "minNGramLengthForDist2")
    public int minNGramLengthForDist2 = 12;
    
    public void setMinNGramLengthForDist2(int minNGramLengthForDist2) {
        this.minNGramLengthForDist2 = minNGramLengthForDist2;
    }

    public int getMinNGramLengthForDist2() {
        return minNGramLengthForDist2;
    }

    public SpellCheckParameters withMinNGramLengthForDist2(int minNGramLengthForDist2) {
        this.minNGramLengthForDist2 = minNGramLengthForDist2;
        return this;
    }
        
    public SpellCheckParameters withMinNGramLengthForDist2(Integer minNGramLengthForDist2) {
        this.minNGramLengthForDist2 = minNGramLengthForDist2;
        return this;
    }
    
    /**
     * The three boolean switches default to false, true and false in that order, and check() does
     * not look at them.
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "filterWhiteList")
    public boolean filterWhiteList = false;
    
    public void setFilterWhiteList(boolean filterWhiteList) {
        this.filterWhiteList = filterWhiteList;
    }

    public boolean isFilterWhiteList() {
        return filterWhiteList;
    }

    public SpellCheckParameters withFilterWhiteList(boolean filterWhiteList) {
        this.filterWhiteList = filterWhiteList;
        return this;
    }
        
    public SpellCheckParameters withFilterWhiteList(Boolean filterWhiteList) {
        this.filterWhiteList = filterWhiteList;
        return this;
    }
    
    @javax.xml.bind.annotation.XmlAttribute(name = "filterPhonetic")
    public boolean filterPhonetic = true;
    
    public void setFilterPhonetic(boolean filterPhonetic) {
        this.filterPhonetic = filterPhonetic;
    }

    public boolean isFilterPhonetic() {
        return filterPhonetic;
    }

    public SpellCheckParameters withFilterPhonetic(boolean filterPhonetic) {
        this.filterPhonetic = filterPhonetic;
        return this;
    }
        
    public SpellCheckParameters withFilterPhonetic(Boolean filterPhonetic) {
        this.filterPhonetic = filterPhonetic;
        return this;
    }
    
    @javax.xml.bind.annotation.XmlAttribute(name = "tokenizeResults")
    public boolean tokenizeResults = false;
    
    public void setTokenizeResults(boolean tokenizeResults) {
        this.tokenizeResults = tokenizeResults;
    }

    public boolean isTokenizeResults() {
        return tokenizeResults;
    }

    public SpellCheckParameters withTokenizeResults(boolean tokenizeResults) {
        this.tokenizeResults = tokenizeResults;
        return this;
    }
        
    public SpellCheckParameters withTokenizeResults(Boolean tokenizeResults) {
        this.tokenizeResults = tokenizeResults;
        return this;
    }
    
    /**
     * Default 1. check() accepts 0 as well as any positive count.
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "maxSuggestions")
    public int maxSuggestions = 1;
    
    public void setMaxSuggestions(int maxSuggestions) {
        this.maxSuggestions = maxSuggestions;
    }

    public int getMaxSuggestions() {
        return maxSuggestions;
    }

    public SpellCheckParameters withMaxSuggestions(int maxSuggestions) {
        this.maxSuggestions = maxSuggestions;
        return this;
    }
        
    public SpellCheckParameters withMaxSuggestions(Integer maxSuggestions) {
        this.maxSuggestions = maxSuggestions;
        return this;
    }
    
    /**
     * If active, and maxSuggestions is > 1 ensures that the number of suggestions for the original word MUST be maxSuggestions when possible, even if they must be padded with propositions with a lesser rank .
     *
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "allSuggestionsMustAlwaysBeRetrieved")
    public boolean allSuggestionsMustAlwaysBeRetrieved = false;
    
    public void setAllSuggestionsMustAlwaysBeRetrieved(boolean allSuggestionsMustAlwaysBeRetrieved) {
        this.allSuggestionsMustAlwaysBeRetrieved = allSuggestionsMustAlwaysBeRetrieved;
    }

    /**
     * If active, and maxSuggestions is > 1 ensures that the number of suggestions for the original word MUST be maxSuggestions when possible, even if they must be padded with propositions with a lesser rank .
     *
     */
    public boolean isAllSuggestionsMustAlwaysBeRetrieved() {
        return allSuggestionsMustAlwaysBeRetrieved;
    }

    /**
     * If active, and maxSuggestions is > 1 ensures that the number of suggestions for the original word MUST be maxSuggestions when possible, even if they must be padded with propositions with a lesser rank .
     *
     */
    public SpellCheckParameters withAllSuggestionsMustAlwaysBeRetrieved(boolean allSuggestionsMustAlwaysBeRetrieved) {
        this.allSuggestionsMustAlwaysBeRetrieved = allSuggestionsMustAlwaysBeRetrieved;
        return this;
    }
        
    /**
     * If active, and maxSuggestions is > 1 ensures that the number of suggestions for the original word MUST be maxSuggestions when possible, even if they must be padded with propositions with a lesser rank .
     *
     */
    public SpellCheckParameters withAllSuggestionsMustAlwaysBeRetrieved(Boolean allSuggestionsMustAlwaysBeRetrieved) {
        this.allSuggestionsMustAlwaysBeRetrieved = allSuggestionsMustAlwaysBeRetrieved;
        return this;
    }
    
    /**
     * Starts as an empty list object, so a fresh instance passes a deep check and survives the
     * copy constructor without special handling. The setter may still put null here; both the copy
     * constructor and check() handle that by keeping null and skipping the list.
     */
    @javax.xml.bind.annotation.XmlElement(name = "SpellCheckWhiteList", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    public SpellCheckWhiteList spellCheckWhiteList = new SpellCheckWhiteList();
    
    public void setSpellCheckWhiteList(SpellCheckWhiteList spellCheckWhiteList) {
        this.spellCheckWhiteList = spellCheckWhiteList;
    }

    public SpellCheckWhiteList getSpellCheckWhiteList() {
        return spellCheckWhiteList;
    }

    public SpellCheckParameters withSpellCheckWhiteList(SpellCheckWhiteList spellCheckWhiteList) {
        this.spellCheckWhiteList = spellCheckWhiteList;
        return this;
    }
        
    /**
     * Same contract as the whitelist element: starts empty, may be set to null, is cloned on copy
     * and is checked only in deep mode.
     */
    @javax.xml.bind.annotation.XmlElement(name = "SpellCheckBlackList", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    public SpellCheckBlackList spellCheckBlackList = new SpellCheckBlackList();
    
    public void setSpellCheckBlackList(SpellCheckBlackList spellCheckBlackList) {
        this.spellCheckBlackList = spellCheckBlackList;
    }

    public SpellCheckBlackList getSpellCheckBlackList() {
        return spellCheckBlackList;
    }

    public SpellCheckParameters withSpellCheckBlackList(SpellCheckBlackList spellCheckBlackList) {
        this.spellCheckBlackList = spellCheckBlackList;
        return this;
    }
        
    /**
     * This String is separate from the spellCheckWhiteList element above. It is null by default,
     * check() does not validate it, and the copy constructor shares the reference, which cannot
     * cause aliasing trouble because String is immutable.
     */
    @javax.xml.bind.annotation.XmlAttribute(name = "whitelist")
    public String whitelist;
    
    public void setWhitelist(String whitelist) {
        this.whitelist = whitelist;
    }

    public String getWhitelist() {
        return whitelist;
    }

    public SpellCheckParameters withWhitelist(String whitelist) {
        this.whitelist = whitelist;
        return this;
    }
        
    @javax.xml.bind.annotation.XmlAttribute(name = "blacklist")
    public String blacklist;
    
    public void setBlacklist(String blacklist) {
        this.blacklist = blacklist;
    }

    public String getBlacklist() {
        return blacklist;
    }

    public SpellCheckParameters withBlacklist(String blacklist) {
        this.blacklist = blacklist;
        return this;
    }
        
    
    /**
     * JAXB builds instances through this no-arg constructor before filling fields, so every
     * default above applies to unmarshalled objects.
     */
    public SpellCheckParameters() {
    }

    /**
     * Primitive settings are copied by value and the two strings by reference. Each non-null entry
     * list is replaced by its own clone(), so adding entries to the copy's lists leaves the source
     * untouched. Passing null for o throws NullPointerException at the first field read.
     */
    public SpellCheckParameters(SpellCheckParameters o) {
        maxApprox = o.maxApprox;
        insertion = o.insertion;
        deletion = o.deletion;
        substitution = o.substitution;
        transposition = o.transposition;
        first = o.first;
        blank = o.blank;
        phoneticDist = o.phoneticDist;
        minLengthCandidate = o.minLengthCandidate;
        minLengthCandidate2 = o.minLengthCandidate2;
        minLengthMultiWordCandidate = o.minLengthMultiWordCandidate;
        minLengthMultiWordCandidate2 = o.minLengthMultiWordCandidate2;
        minLengthInsideMultiWordCandidate = o.minLengthInsideMultiWordCandidate;
        minLengthInsideMultiWordCandidate2 = o.minLengthInsideMultiWordCandidate2;
        minNGramLengthForDist2 = o.minNGramLengthForDist2;
        filterWhiteList = o.filterWhiteList;
        filterPhonetic = o.filterPhonetic;
        tokenizeResults = o.tokenizeResults;
        maxSuggestions = o.maxSuggestions;
        allSuggestionsMustAlwaysBeRetrieved = o.allSuggestionsMustAlwaysBeRetrieved;
        // The else branch is needed because the field initializer has already created an empty
        // list. Without it, a null list in the source would turn into an empty list in the copy,
        // and the two would then marshal differently.
        if (o.spellCheckWhiteList != null) {
            spellCheckWhiteList = o.spellCheckWhiteList.clone();
        } else {
            spellCheckWhiteList = null;
        }
        if (o.spellCheckBlackList != null) {
            spellCheckBlackList = o.spellCheckBlackList.clone();
        } else {
            spellCheckBlackList = null;
        }
        whitelist = o.whitelist;
        blacklist = o.blacklist;
    }

    /**
     * Delegates to the copy constructor rather than Object.clone(), so the nested lists are
     * duplicated instead of shared.
     */
    @Override
    public SpellCheckParameters clone() {
        return new SpellCheckParameters(this);
    }

    /**
     * Tests each numeric setting against zero in declaration order. Any negative value leads to a
     * call to MOTErrors.throwLING_FATAL with a message naming the attribute and its value.
     * Booleans and strings are not examined. The deep flag decides only whether the two entry
     * lists are checked as well.
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        // A null context is treated as empty so that the concat calls below do not throw
        // NullPointerException.
        if (errorContext == null) {
            errorContext = "";
        }
        // prevContext keeps the caller's prefix. Each attribute appends its own label to that
        // prefix and then restores it, so labels never pile up. Example: with errorContext "cfg: "
        // and maxApprox = -3, the message is "cfg: attribute 'maxApprox' of SpellCheckParameters:
        // value should be >= 0, but is -3".
        String prevContext = errorContext;
        errorContext = errorContext.concat("attribute 'maxApprox' of SpellCheckParameters: ");
        if (maxApprox < 0) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + maxApprox);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'insertion' of SpellCheckParameters: ");
        // For the double weights, NaN < 0.0 and -0.0 < 0.0 are both false in Java, so NaN and
        // negative zero get through this test and the other weight tests.
        if (insertion < 0.0d) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + insertion);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'deletion' of SpellCheckParameters: ");
        if (deletion < 0.0d) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + deletion);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'substitution' of SpellCheckParameters: ");
        if (substitution < 0.0d) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + substitution);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'transposition' of SpellCheckParameters: ");
        if (transposition < 0.0d) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + transposition);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'first' of SpellCheckParameters: ");
        if (first < 0.0d) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + first);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'blank' of SpellCheckParameters: ");
        if (blank < 0.0d) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + blank);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'phoneticDist' of SpellCheckParameters: ");
        if (phoneticDist < 0.0d) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + phoneticDist);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'minLengthCandidate' of SpellCheckParameters: ");
        if (minLengthCandidate < 0) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + minLengthCandidate);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'minLengthCandidate2' of SpellCheckParameters: ");
        if (minLengthCandidate2 < 0) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + minLengthCandidate2);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'minLengthMultiWordCandidate' of SpellCheckParameters: ");
        if (minLengthMultiWordCandidate < 0) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + minLengthMultiWordCandidate);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'minLengthMultiWordCandidate2' of SpellCheckParameters: ");
        if (minLengthMultiWordCandidate2 < 0) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + minLengthMultiWordCandidate2);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'minLengthInsideMultiWordCandidate' of SpellCheckParameters: ");
        if (minLengthInsideMultiWordCandidate < 0) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + minLengthInsideMultiWordCandidate);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'minLengthInsideMultiWordCandidate2' of SpellCheckParameters: ");
        if (minLengthInsideMultiWordCandidate2 < 0) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + minLengthInsideMultiWordCandidate2);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'minNGramLengthForDist2' of SpellCheckParameters: ");
        if (minNGramLengthForDist2 < 0) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + minNGramLengthForDist2);
        }
        errorContext = prevContext;
        errorContext = errorContext.concat("attribute 'maxSuggestions' of SpellCheckParameters: ");
        if (maxSuggestions < 0) {
            MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + maxSuggestions);
        }
        // Restoring the caller's prefix here means the nested lists report their errors under that
        // prefix, not under the last attribute label, which was maxSuggestions.
        errorContext = prevContext;
        // With deep false, both lists are skipped whatever they contain. A null list is skipped in
        // either mode rather than dereferenced.
        if (deep && spellCheckWhiteList != null) {
            spellCheckWhiteList.check(deep, errorContext);
        }
        if (deep && spellCheckBlackList != null) {
            spellCheckBlackList.check(deep, errorContext);
        }
    }
}
