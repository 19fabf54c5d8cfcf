/*
 * Resource allocated natively from its name, expanded path and lang, the last a field inherited
 * from the superclass chain; freeing is native too.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class SQIResource extends Resource {

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    public SQIResource(String name, String inPath) {
        super(name, inPath);
    }
    
    @Override
    protected void allocate() throws ResourceNotFoundException {
        // lang is read when allocate runs.
        alloc(getName(), getExpandedPath(), lang);
    }
    protected native void alloc(String name, String path, int lang);
    
    @Override
    protected native void free();
}
