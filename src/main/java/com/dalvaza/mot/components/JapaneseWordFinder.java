/*
 * A native Japanese word-finding processor. Its public fields choose query mode, romaji handling,
 * charset, n-gram, transliteration and part-of-speech output, and a window size. init checks the
 * resource and then sends all of them to native code in one call. Static native getters return tag
 * strings for scripts, words, radicals, n-grams and part of speech.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class JapaneseWordFinder extends Processor
{
    public String resource = null;
    public boolean query = false;
    public boolean processRomaji = false;
    public boolean addRomaji = false;
    public boolean addCharset = false;
    public boolean addNGrams = false;
    /**
     * The default n-gram range is 1 to 2, but both constructors always overwrite these two values.
     */
    public int minNGramLength = 1;
    public int maxNGramLength = 2;
    public boolean addTransliterations = false;
    public boolean addPartOfSpeech = false;
    public int windowSize = 200;

    public JapaneseWordFinder(String name, String resource, String fieldName, boolean query, boolean processRomaji, boolean addRomaji, boolean addCharset, boolean addNGrams, int minNGramLength, int maxNGramLength, boolean addTransliterations, boolean addPartOfSpeech, int windowSize)
    {
        super(name, fieldName);
        this.resource = resource;
        this.query = query;
        this.processRomaji = processRomaji;
        this.addRomaji = addRomaji;
        this.addCharset = addCharset;
        this.addNGrams = addNGrams;
        this.minNGramLength = minNGramLength;
        this.maxNGramLength = maxNGramLength;
        this.addTransliterations = addTransliterations;
        this.addPartOfSpeech = addPartOfSpeech;
        this.windowSize = windowSize;
    }

    /**
     * Sets every field except windowSize, which keeps its default of 200.
     */
    public JapaneseWordFinder(String name, String resource, String fieldName, boolean query, boolean processRomaji, boolean addRomaji, boolean addCharset, boolean addNGrams, int minNGramLength, int maxNGramLength, boolean addTransliterations, boolean addPartOfSpeech)
    {
        super(name, fieldName);
        this.resource = resource;
        this.query = query;
        this.processRomaji = processRomaji;
        this.addRomaji = addRomaji;
        this.addCharset = addCharset;
        this.addNGrams = addNGrams;
        this.minNGramLength = minNGramLength;
        this.maxNGramLength = maxNGramLength;
        this.addTransliterations = addTransliterations;
        this.addPartOfSpeech = addPartOfSpeech;
    }

    @Override
    public void init(String name, String[] fieldName)
    {
        // The resource is checked before native init, and all settings are read at this point, so
        // they must be assigned first.
        checkResource(resource);
        // processRomaji fills the native parameter declared as compatibility.
        init(name, resource, fieldName, query, processRomaji, addRomaji, addCharset, addNGrams, minNGramLength, maxNGramLength, addTransliterations, addPartOfSpeech, windowSize);
    }

    protected native void init(String name, String resource, String[] fieldName, boolean query, boolean compatibility, boolean addRomaji, boolean addCharset, boolean addNGrams, int minNGramLength, int maxNGramLength, boolean addTransliterations, boolean addPartOfSpeech, int windowSize);

    @Override 
    protected native void finalize();

    static {
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }

    /**
     * Script tags for kanji, katakana, hiragana and romaji, plus the n-gram tag.
     */
    public static native String getKanjiTag();
    public static native String getKatakanaTag();
    public static native String getHiraganaTag();
    public static native String getRomajiTag();
    public static native String getNGramTag();

    /**
     * Word tags in plain, factorized and expanded form.
     */
    public static native String getWordTag();
    public static native String getFactorizedWordTag();
    public static native String getExpandedWordTag();

    public static native String getFactorizedRadicalTag();
    public static native String getExpandedRadicalTag();

    public static native String getPartOfSpeechTag();
}
