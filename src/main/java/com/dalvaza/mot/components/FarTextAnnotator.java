/*
 * Processor that passes a start offset and an annotation name to native init. The constructor
 * always replaces the "fartext" default with its argument.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class FarTextAnnotator extends Processor {
    public long startOffset;
    public String annotation = "fartext";

    public FarTextAnnotator(String name, String annotation, long startOffset, String fields) {
	super(name, fields);
	this.annotation = annotation;
	this.startOffset = startOffset;
    }

    protected native void finalize();
    
    protected native void init(String name, String[] fields, long startOffset, String annotation);
    
    public void init(String name, String[] fields) {
	// The native init takes the fields before the offset and the annotation, unlike the
	// constructor's order.
	init(name, fields, startOffset, annotation);
    }
    
    static {
	System.loadLibrary("jnicomexaleadmotcomponents");
    }

}
