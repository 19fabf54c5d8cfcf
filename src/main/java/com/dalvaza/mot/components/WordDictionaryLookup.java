/*
 * Queries a WordDictionaryResource through native code. It offers existence checks, frequency
 * lookups, lookups of one or several display forms, approximate matching within an error bound,
 * and matching with a result cap. The Bloom-filter and prefix choices are fixed at native init,
 * and the overloads without a language argument pass language code 0.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class WordDictionaryLookup extends GNIObject {
    /**
     * Unlike the iterator classes, this class keeps no Java reference to the resource.
     */
    public WordDictionaryLookup(WordDictionaryResource resource, boolean useBloomFilter, boolean prefix) {
        init(resource, useBloomFilter, prefix);
    }

    public WordDictionaryLookup(WordDictionaryResource resource, boolean useBloomFilter) {
        this(resource, useBloomFilter, true);
    }

    /**
     * Defaults useBloomFilter to true, and through the next constructor, prefix to true.
     */
    public WordDictionaryLookup(WordDictionaryResource resource) {
        this(resource, true);
    }

    public boolean hasEntry(String word) {
        return hasEntry(word, 0);
    }

    public long getEntry(String word) {
        return getEntry(word, 0);
    }

    public FreqDForm getEntryWithDisplayForm(String word) {
        return getEntryWithDisplayForm(word, 0);
    }

    public FreqDForm[] getEntryWithMultipleDisplayForms(String word) {
        return getEntryWithMultipleDisplayForms(word, 0);
    }

    public native boolean hasEntry(String word, int langCode);

    public native long getEntry(String word, int langCode);

    /**
     * Takes the word as raw bytes instead of a String.
     */
    public native long getEntryFromByteArray(byte[] bytes, int langCode);

    public native FreqDForm getEntryWithDisplayForm(String word, int langCode);

    public native FreqDForm[] getEntryWithMultipleDisplayForms(String word, int langCode);

    /**
     * Takes its own useBloomFilter flag on each call, separate from the one given at construction.
     */
    public native WordDictionaryEntry[] approximate(String word, int errorMax, int maxResults, int langCode, boolean useBloomFilter);

    public native WordDictionaryEntry[] match(String word, int maxResults, int langCode);

    protected native void init(WordDictionaryResource resource, boolean useBloomFilter, boolean prefix);

    /**
     * Native state set up by init is released when this object is collected.
     */
    @Override
    protected native void finalize();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
