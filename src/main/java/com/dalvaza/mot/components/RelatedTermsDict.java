package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Related term dictionary processor.
 */
public class RelatedTermsDict extends Processor {
    /** Path to the resource file. */
    public String resource = null;
    /** Maximum number of words in Related Term. */
    public int maxNbWords = 5;

    /**
     * Related term dictionary processor constructor.
     * @param name Name of the processor.
     * @param resource Path to the resource file.
     * @param fields
     */
    public RelatedTermsDict(final String name, final String resource, final String fields) {
        super(name, fields);
        this.resource = resource;
    }

    @Override
    public void init(final String name, final String[]fields) {
        // Fails through checkResource before the native init runs when no resource is set.
        checkResource(resource);
        // maxNbWords caps the number of words in a related term and defaults to 5.
        init(name, resource, fields, maxNbWords);
    }
    
    private native void init(String name, String resource, String[]fields2, int maxNbWords);
    
    @Override
    protected native void finalize();
    public static native String getTmpTag();
    public static native String getRelatedTermTag();
    
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
