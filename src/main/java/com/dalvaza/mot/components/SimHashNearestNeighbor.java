package com.dalvaza.mot.components;

import com.dalvaza.gni.GNINativeObject;

/**
 * Utility class to debug Simhash (in MOTEngine or cfxprovider), typically to
 * debug simhash dedup before passing it to prod. It's a simple wrapper
 * around the C++ esl/os/near so for more info, look at this C++ class.  */
public class SimHashNearestNeighbor extends GNINativeObject {

    /** Init */
    public SimHashNearestNeighbor(int maxSize, int maxGen) {
        // maxSize and maxGen go to the native init unchanged; nothing is checked on the Java side.
        // The native library must load through the static block before any instance is built.
        init(maxSize, maxGen);
    }

    /** Clear the index */
    public native void clear();

    /** Add a fingerprint in the index */
    public native void addEntry(long id, long fp, int nbTokens);

    /** Return first found fp within given distance. Null if no fp within given distance */
    public native SimHashEntry firstMatch(long fp, int nbTokens, int d, long id);

    /** Return all matching fp within given distance  */
    public native SimHashEntry[] matchAll(long fp, int nbTokens, int d);

    // Constructor
    private native void init(int maxSize, int maxGen);

    static { System.loadLibrary("jnicomexaleadmotcomponents"); }
}
