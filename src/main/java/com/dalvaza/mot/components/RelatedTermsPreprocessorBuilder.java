/*
 * Native builder set up from lexDir at construction; compile writes its result to the given output
 * and returns a boolean status.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class RelatedTermsPreprocessorBuilder extends GNIObject {
    public RelatedTermsPreprocessorBuilder(String lexDir) {
        init( lexDir);
    }


    public native boolean compile( String output);
    private native void init( String lexDir);
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
    @Override protected native void finalize();

};
