package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Identify sentences within inputs, useful when processors work with sentence
 * as unit of processing
 *
 */
public class SentenceFinder extends Processor {
    /**
     * See com.dalvaza.mot.components.SentenceFinderResource for instantiation
     *
     * @param name processor name
     * @param resource resource path, may be empty or null
     * @param fields processed fields
     */
    public SentenceFinder(String name, String resource, String fields) {
        super(name, fields);
        this.resource = resource;
    }

    protected native void init(String name, String resource, String[] fields);
    @Override
    public void init(String name, String[] fields) {
        // The resource, which may be null or empty, is checked before it is handed to the native
        // init.
        checkResource(resource);

        init(name, resource, fields);
    }

    @Override
    protected native void finalize();

    /**
     * C++ Resource to pass optionally to the init
     *
     * Default: null
     */
    public String resource = null;
    static {
        // Every native method of this class needs this library, loaded when the class is first
        // used.
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
