/*
 * Stemming processor backed by native code: the constructor stores a resource name, and init
 * checks that resource before passing the name, the resource and the arguments to the native init.
 */
package com.dalvaza.mot.components.arabicstemmer;

import com.dalvaza.mot.core.Processor;

public class ArabicStemmer extends Processor {
    public String resource = null;

    static {
        // Loaded once, when the class is initialized, so the library is present before any native
        // method here can run.
        System.loadLibrary("jnicomexaleadmotcomponentsarabicstemmer");
    }

    public ArabicStemmer(String name, String resourcename, String annotations) {
        super(name, annotations);
        this.resource = resourcename;
    }

    @Override
    public void init(String name, String[] a) {
        checkResource(resource);
        init(name, resource, a);
    }

    @Override
    protected native void finalize();

    protected native void init(String name, String resource, String[] a);
    public static native String getTag();

}
