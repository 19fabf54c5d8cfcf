/*
 * A processor whose init and finalize are both native; its static native getters return the tag
 * strings for hiragana, katakana and kanji.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class JapaneseCharDetector extends Processor
{
    static {
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }

    public JapaneseCharDetector(String name, String fieldName)
    {
        super(name, fieldName);
    }

    @Override
    public native void init(String name, String[] fieldName);

    @Override 
    protected native void finalize();

    public static native String getHiraganaTag();
    public static native String getKatakanaTag();
    public static native String getKanjiTag();
}
