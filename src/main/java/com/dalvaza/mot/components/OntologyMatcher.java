/*
 * Processor that matches text against an ontology resource. Options live in public fields, set by
 * the full constructor or left at their defaults by the short one. init(name, fields) forwards
 * them to the long init, which checks the resource, initializes the native matcher and then
 * registers each entry of tagsToIgnore. Fields and tagsToIgnore must be filled before init, since
 * later changes are not passed on.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

import java.util.List;
import java.util.Vector;

/** OntologyMatcher component tag added.
 * OntologyMatcher is the name of the component, OntologyMatches is the name of the parent tag. 
 */
public class OntologyMatcher extends Processor {
    /**
     * Stores restrictToLang into restrictLanguage and matchAgainstAnnotation into matchAgainst;
     * nothing reaches native code until init.
     */
    public OntologyMatcher(String name, String resource, String matchAgainstAnnotation, String fields, 
                           boolean restrictToLang, boolean allowsExprStartingBySeparators, boolean allowsExprStartingByNumber,
                           boolean addReferencesForIgnoredTags, boolean enableApproxMatching, boolean suffixApproxMatching, int minWordSizeForDist1, int minWordSizeForDist2, boolean ignoreSpaces, String annotationPrefix) {
        super(name, fields);
        this.resource = resource;
        this.enableApproxMatching = enableApproxMatching;
        this.suffixApproxMatching = suffixApproxMatching;
        this.minWordSizeForDist1 = minWordSizeForDist1;
        this.minWordSizeForDist2 = minWordSizeForDist2;
        this.ignoreSpaces = ignoreSpaces;
        this.restrictLanguage = restrictToLang;
        this.allowsExprStartingBySeparators = allowsExprStartingBySeparators;
        this.allowsExprStartingByNumber = allowsExprStartingByNumber;
        this.addReferencesForIgnoredTags = addReferencesForIgnoredTags;
        this.matchAgainst = matchAgainstAnnotation;
        this.annotationPrefix = annotationPrefix;
    }
    /**
     * Leaves all matching options at their field defaults: approximate matching off, suffix
     * approximation on, word sizes 4 and 8, and an empty matchAgainst and annotationPrefix.
     */
    public OntologyMatcher(String name, String resource, String fields) {
        super(name, fields);
        this.resource = resource;
    }
    /**
     * Uses the current field values, so changes made to the public fields after construction take
     * effect here.
     */
    public void init(String name, String[] fields) {
        init(name, resource, matchAgainst, fields, restrictLanguage, allowsExprStartingBySeparators, allowsExprStartingByNumber, addReferencesForIgnoredTags, enableApproxMatching, suffixApproxMatching, minWordSizeForDist1, minWordSizeForDist2, ignoreSpaces, annotationPrefix);
    }
    public void init(String name, String resource, String matchAgainstAnnotation, String[] fields,
                     boolean restrictToLang, boolean allowsExprStartingBySeparators, boolean allowsExprStartingByNumber,
                     boolean addReferencesForIgnoredTags, boolean enableApproxMatching, boolean suffixApproxMatching, int minWordSizeForDist1, int minWordSizeForDist2, boolean ignoreSpaces, String annotationPrefix
                     ) {
        // The resource is checked before the native matcher is initialized.
        checkResource(resource);
        initNative(name, resource, matchAgainstAnnotation, fields, restrictToLang, allowsExprStartingBySeparators, allowsExprStartingByNumber, addReferencesForIgnoredTags, enableApproxMatching, suffixApproxMatching, minWordSizeForDist1, minWordSizeForDist2, ignoreSpaces, annotationPrefix);
        // Ignored tags are added only after initNative, one call per list item; a tag listed twice
        // is passed twice.
        for(String tag : tagsToIgnore)
            addTagToIgnore(tag);
    }
    public static native String getApproxTagSuffix();
    protected native void initNative(String name, String resource, String matchAgainstAnnotation, String[] fields,
                                     boolean restrictToLang, boolean allowsExprStartingBySeparators, boolean allowsExprStartingByNumber,
                                     boolean addReferencesForIgnoredTags, boolean enableApproxMatching, boolean suffixApproxMatching, int minWordSizeForDist1, int minWordSizeForDist2, boolean ignoreSpaces, String annotationPrefix
                                     );
    protected native void addTagToIgnore(String tag);
    protected native void finalize();
    /**
     * Resource name that init checks and passes to the native matcher.
     */
    public String resource = null;

    public String annotationPrefix = "";

    /**
     * The defaults below reach initNative through init(name, fields) unless the full constructor
     * overwrote them.
     */
    public boolean enableApproxMatching = false;
    public boolean suffixApproxMatching = true;
    public int minWordSizeForDist1 = 4;
    public int minWordSizeForDist2 = 8;
    public boolean ignoreSpaces = false;
    public boolean restrictLanguage = false;
    public boolean allowsExprStartingBySeparators = false;
    public boolean allowsExprStartingByNumber = true;
    public boolean addReferencesForIgnoredTags = true;

    /** Points to the field to match against.
     * @see Processor#fields */
    public String matchAgainst = "";    
    
    /** Tags to ignore; each one is passed to the native matcher on init. */
    public List<String> tagsToIgnore = new Vector<String>();

    /**
     * @internal
     */ 
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
