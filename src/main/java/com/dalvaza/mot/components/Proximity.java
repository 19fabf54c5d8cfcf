package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Proximity processor.
 */
public class Proximity extends Processor {
    /** Path to the resource file. */
    public String resource = null;

    /** Annotation to be added to the MOT. */
    public String annotation = "proximity";
    /** Optional displayform to set in the MOT. */
    public String displayForm = "";
    /** If true, all matches should be in the same sentence. */
    public boolean sentenceScope = false;
    /** If true, all matches should be in the same paragraph. */
    public boolean paragraphScope = false;
    /** Window size of the proximity matcher. */
    public int windowSize = 2048;
    /** Maximum distance. */
    public int maxDistance = -1;
    /** Minimum distance. */
    public int minDistance = -1;
    /** If true, overlapping matches are allowed. */
    public boolean allowOverlap = false;

    /**
     * Constructor.
     * @param name
     * @param resource
     * @param fields
     */
    public Proximity(final String name, final String resource, final String fields) {
        super(name, fields);
        this.resource = resource;
    }

    @Override
    protected native void finalize();

    @Override
    public void init(final String name, final String[] fields2) {
        // Fails through checkResource before the native init runs when no resource is set.
        checkResource(resource);
        // The argument order must match the native signature below: minDistance comes before
        // maxDistance, unlike the field order. Both distances default to -1, and windowSize
        // defaults to 2048.
        init(
                name, resource, fields2, 
                annotation, displayForm, 
                sentenceScope, paragraphScope,
                windowSize, minDistance, maxDistance, allowOverlap
            );
    }
    
    public native void init(
            String name, String resource, String[] fields2, 
            String annotation, String displayForm, 
            boolean sentenceScope, boolean paragraphScope,
            int windowSize, int minDistance, int maxDistance, boolean allowOverlap
        );
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
