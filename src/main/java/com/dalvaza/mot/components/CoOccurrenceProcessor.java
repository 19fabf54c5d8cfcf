/*
 * Processor that checks its resource name, then passes the name, the co-occurrence limit and the
 * fields to native init.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class CoOccurrenceProcessor extends Processor {
    public String resource = null;
    /**
     * Read only inside init, so it must be set before init is called.
     */
    public int maxCoOccurrences = Integer.MAX_VALUE;

    public CoOccurrenceProcessor(String name, String resource, String fields) {
	super(name, fields);
	this.resource = resource;
    }
    
    public void init(String name, String[] fields) {
	checkResource(resource);
	// The native argument order puts the limit before the fields.
	init(name, resource, maxCoOccurrences, fields);
    }

    private native void init(String name, String resource, int maxCoOccurrences, String[] fields);

    protected native void finalize();

    public static native String getTag();
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

}
