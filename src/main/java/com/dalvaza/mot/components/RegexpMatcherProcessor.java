package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Regexp matcher processor.
 */
public class RegexpMatcherProcessor extends Processor {
    /** Path to the resource file needed by this processor (mandatory). */
    public String resource = null;

    /**
     * Constructor.
     * @param name Processor name.
     * @param resource Path to the resource file.
     * @param field Name of the field to process.
     */
    public RegexpMatcherProcessor(final String name, final String resource, final String field) {
        super(name, field);
        this.resource = resource;
    }

    @Override
    public void init(final String name2, final String fields2[]) {
        // Fails through checkResource before the native init runs when no resource is set.
        checkResource(resource);
        // The native init receives the resource path, not a loaded resource object.
        _init(name2, resource, fields2);       
    }

    private native void _init(String name2, String resource2, String fields2[]);
    
    @Override
    protected native void finalize();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
