package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

/**
 * Disambiguates Japanese from Chinese characters (Hanzi/Kanji)
 */
public class JaZhDisambiguisator extends GNIObject {

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    /**
     * Constructor
     *
     * @param resource JaZhResource resource used to initialize this JaZhDisambiguisator.
     */
    public JaZhDisambiguisator(JaZhResource resource) {
        // The resource is bound once here, and init is private, so a disambiguator cannot be
        // rebound to another resource later.
        init(resource);
    }

    /**
     * Disambiguisate the language of a given string.
     *
     * @param text the string to disambiguised.
     * @return true if text is JA, false if text is ZH.
     */
    public native boolean isJapanese(String text);

    private native void init(JaZhResource resource);

    @Override
    protected native void finalize();

}
