package com.dalvaza.mot.components;

import com.dalvaza.gni.GNINativeObject;

/**
 * Utility class to debug Simhash (in MOTEngine or cfxprovider), typically to
 * debug simhash dedup before passing it to prod.
 */
public class SimHash extends GNINativeObject {

    /** Init */
    public SimHash() { init(); }

    /** Clear previously added tokens */
    public native void clear();

    /** Add token */
    public native void addToken(String token);

    /** Actual compute */
    public native long compute();

    /** Debug info: compute distance between 2 fingerprints */
    public static native int compare(long simhash1, long simhash2);

    // Constructor
    private native void init();

    static { System.loadLibrary("jnicomexaleadmotcomponents"); }
}
