/*
 * Collects words in native memory, then writes a dictionary with compile. Each public add method
 * funnels into one of two private natives, and their boolean result is returned unchanged.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class WordDictionaryBuilder extends GNIObject {
    /**
     * prefix and withDisplayForms are fixed when the builder is constructed.
     */
    public WordDictionaryBuilder(boolean prefix, boolean withDisplayForms) {
        init(prefix, withDisplayForms);
    }

    public WordDictionaryBuilder() {
        // Uses prefix true and no display forms.
        this(true, false);
    }

    public boolean addWord(String word, long freq, int langCode, String displayForm) {
        return _addWord(word, freq, langCode, displayForm);
    }

    public boolean addWord(String word, long freq, int langCode) {
        // Passes null as the display form when none is given.
        return _addWord(word, freq, langCode, null);
    }

    public boolean addWord(String word) {
        // Shorthand for frequency 1, language code 0 and no display form.
        return addWord(word, 1, 0, null);
    }

    public boolean addWordWithMultipleDisplayForms(String word, FreqDForm[] displayForms) {
        // Uses language code 0 when none is given, the same default as addWord.
        return _addWordWithMultipleDisplayForms(word, displayForms, 0);
    }

    public boolean addWordWithMultipleDisplayForms(String word, FreqDForm[] displayForms, int langCode) {
        return _addWordWithMultipleDisplayForms(word, displayForms, langCode);
    }

    /**
     * Call this after all words are added. The native boolean result is returned as is.
     */
    public native boolean compile(String path);

    private native boolean _addWord(String word, long freq, int langCode, String displayForm);

    private native boolean _addWordWithMultipleDisplayForms(String word, FreqDForm[] displayForms, int langCode);

    private native void init(boolean prefix, boolean withDisplayForms);

    @Override
    protected native void finalize();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
