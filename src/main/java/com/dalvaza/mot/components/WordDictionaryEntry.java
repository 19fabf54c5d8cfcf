/*
 * Plain data holder for one dictionary result. It is the type returned by the native iterators and
 * by the approximate and match lookups.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class WordDictionaryEntry extends GNIObject {
    public String word;
    public long freq;
    public int lang;
    public int distance;
    public String displayForm;

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
