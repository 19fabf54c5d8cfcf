/*
 * Wraps a native matcher as a Processor. The constructor stores the annotation name, and the
 * framework's init forwards it with the configuration to the native init, so the annotation is
 * fixed before initialization.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class FSMMatcher  extends Processor {

    protected String annotation;

    static {
        /**
         * Load the native code behind the resource.
         */
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    public FSMMatcher(String processName, String annotationName, String annotationSubstring) {
        // The substring goes to the Processor base as its second argument.
        super(processName, annotationSubstring);
        annotation = annotationName;
    }

    public native void init(String processName, String ann, String[] attr);

    @Override
    public void init(String name, String[] attr) {
        init(name, annotation, attr);
    }

    @Override
    protected native void finalize();

    public native void reset();

    public native void add(String keySpan, int start, int extent, int label);

};
