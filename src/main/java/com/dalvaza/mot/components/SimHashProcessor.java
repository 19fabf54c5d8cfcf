/*
 * Processor whose init ignores its fields argument and passes the public fromTags, enabledFields
 * and annotationName to native init, so these must be set before init runs; the annotation name
 * defaults to "simhash".
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class SimHashProcessor extends Processor {
    public SimHashProcessor(String name, String fields) {
        super(name, fields);
    }
    public native void init(String name, String []fromTags, String []enabledFields, String annotationName);
    @Override
    public void init(String name, String[] fields) {
        this.init(name, fromTags, enabledFields, annotationName);
    }

    @Override
    public native void finalize();

        public String []fromTags;
        public String []enabledFields;
        public String annotationName = "simhash";
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
