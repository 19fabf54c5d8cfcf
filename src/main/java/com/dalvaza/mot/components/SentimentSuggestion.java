package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

/**
 * Data structure for sentiment suggestion. This object is returned in the
 * result of the getXXXSuggestions() methods of SentimentAnalyzer.
 */
public class SentimentSuggestion extends GNIObject {
    /**
     * One suggestion: the token, its dimension and its frequency.
     */
    public String token;
    public String dimension;
    public int frequency;
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
