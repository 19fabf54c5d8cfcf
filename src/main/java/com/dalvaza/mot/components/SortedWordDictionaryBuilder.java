/*
 * Builds a sorted word dictionary at dest through native code, with every public method forwarding
 * to a native call. The shorter addWord overloads fill in a frequency of 1, language 0 and no
 * display form.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class SortedWordDictionaryBuilder extends GNIObject
{
    public SortedWordDictionaryBuilder(String dest, int nbElts, boolean prefix, boolean withDisplayForms)
    {
        // Native init runs in the constructor, so the native builder exists before any add call.
        init(dest, nbElts, prefix, withDisplayForms);
    }

    public SortedWordDictionaryBuilder(String dest, int nbElts)
    {
        // Uses prefix true and withDisplayForms false as defaults.
        this(dest, nbElts, true, false);
    }


    public boolean addWord(String word,                      // required
                           long freq, int language,          // defaults
                           String displayForm)               // default to null if unused
    {
       // Returns the native call's boolean result unchanged.
       return _addWord(word, freq, language, displayForm);
    }

    public boolean addWord(String word, long freq, int language)
    {
        return addWord(word, freq, language, null);
    }

    public boolean addWord(String word, long freq)
    {
        return addWord(word, freq, 0, null);
    }

    public boolean addWord(String word)
    {
        // With these defaults, addWord("x") is the same as addWord("x", 1, 0, null).
        return addWord(word, 1, 0, null);
    }

    public boolean addWordWithMultipleDisplayForms(String word,
                                                   FreqDForm[] display,
                                                   int language)
    {
       return _addWordWithMultipleDisplayForms(word, display, language);
    }

    public boolean addWordWithMultipleDisplayForms(String word, FreqDForm[] display)
    {
        // Language 0 is used when none is given, matching the addWord overloads.
        return _addWordWithMultipleDisplayForms(word, display, 0);
    }

    /**
     * Passes both arrays to native code in a single call and returns its long result.
     */
    public long addWords(String[] words, long[] frequencies)
    {
        return _addWords(words, frequencies);
    }

 
    public long addWordsWithMultipleDisplayForms(String[] words, FreqDForm[][] display)
    {
        return _addWordsWithMultipleDisplayForms(words, display);
    }


    public native long size();
    public native void flush();

    /** C++ addWords with optional arguments for addWord and flag for handling multiple display forms of one word*/
    private native boolean _addWord(java.lang.String word, long freq, int language, java.lang.String display);
    private native long _addWords(String[] words, long[] frequencies);
    private native boolean _addWordWithMultipleDisplayForms(java.lang.String word, FreqDForm[] display, int language);
    private native long _addWordsWithMultipleDisplayForms(String[] words, FreqDForm[][] display);

    private native void init(String dest, int nbElts, boolean prefix, boolean withDisplayForms);
    @Override
    protected native void finalize();
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
