package com.dalvaza.mot.core;

import com.dalvaza.gni.GNIObject;

/**
 * The multi valued display form of an expression.
 */
public class MultiValuedDisplayForm extends GNIObject {
    static {
        System.loadLibrary("jnicomexaleadmotcore");
    }

    public MultiValuedDisplayForm() {
        init(null);
    }

    public MultiValuedDisplayForm(MultiValuedDisplayForm other) {
        init(other);
    }

    /**
     * Split the expression into an array, removing the mvdf tokens
     */
    public static native String[] decode(String op);

    /**
     * Null is passed on as an empty string, so the native append never receives null. The returned
     * form comes from the native call.
     */
    public MultiValuedDisplayForm appendString(String string) {
        return appendString_(string == null ? "" : string);
    }

    public native MultiValuedDisplayForm appendString_(String string);

    public native void clear();

    public native String toString();

    /**
     * A null argument creates an empty form; a non-null one copies from that form.
     */
    private native void init(MultiValuedDisplayForm other);

    public native void finalize();

}
