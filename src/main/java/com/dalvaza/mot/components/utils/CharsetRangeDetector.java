/*
 * Wraps a native detector from a JNI library: detect takes a text sample, suggest and lang return
 * ints, and finalize frees the native object.
 */
package com.dalvaza.mot.components.utils;

import com.dalvaza.gni.GNIObject;

public class CharsetRangeDetector extends GNIObject {
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    public native int detect(String sample, int recurse);

    public native int suggest();

    public native int lang();

    // releases the native object
    public native void free();

    @SuppressWarnings("boxing")
    @Override
    protected void finalize() {
        free();
    }
}
