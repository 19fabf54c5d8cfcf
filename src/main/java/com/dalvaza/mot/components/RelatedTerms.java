package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Related terms guesser.
 */
public class RelatedTerms extends Processor {
    /** Minimum length of the word chains to search in the knowledge base. */
    public int minNbWords = 2;
    /** Maximum length of the word chains to search in the knowledge base. */
    public int maxNbWords = 5;
    /** If true, uses part-of-speech information when present. */
    public boolean usePoSIfPresent = true;
    /** Add a list display of related terms. */
    public boolean addDisplayForm = false;
    /** Add related term columns for multivalued indexing. */
    public boolean multivalued = false;
    /**
     * These two settings are passed to the native init along with the others, in the order shown
     * below.
     */
    public boolean matchStopWords = false;
    public int maxUnknownWordLen = 32;
    
    /** Default languages supported by the RelatedTermsProcessor */
    public static String[] defaultLanguages;

    /**
     * Passes every field in the order of the native signature. The word chain range defaults to 2
     * to 5 words.
     */
    @Override
    public void init(final String name, final String[]fields) {
        init(name, fields, minNbWords, maxNbWords, usePoSIfPresent, addDisplayForm,
             multivalued, matchStopWords, maxUnknownWordLen);
    }
    
    private native void init(
            String name, String[]fields, 
            int minNbWords, int maxNbWords,
            boolean usePoSIfPresent, boolean addDisplayForm,
            boolean multivalued, boolean matchStopWords, int maxUnknownWordLen);
    
    public RelatedTerms(final String name, final String fields) {
        super(name, fields);
    }
    
    @Override
    protected native void finalize();
    public static native RelatedTerm deserialize(String serialized);
    public static native String getTmpTag();
    public static native String getRelatedTermTag();
    public static native String getRelatedTermDisplayTag();
    
    
    static {
        // The library is loaded before the supported languages list is read.
        System.loadLibrary("jnicomexaleadmotcomponents");
        // Shares the helper's array reference rather than a copy.
        defaultLanguages = LanguagesHelper.relatedTermsSupportedLanguages;
    }
}
