/*
 * Resource bound to one language code. Allocation passes the name, the expanded path and that code
 * to a native alloc.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class CoOccurrenceResource extends Resource {
    public CoOccurrenceResource(String name, String path, int lang) {
	super(name, path, lang);
    }
    
    protected void allocate() throws ResourceNotFoundException {
        // lang comes from the superclass, which receives it as the constructor's third argument.
        alloc(getName(), getExpandedPath(), lang);
    }

    private native void alloc(String name, String path, int lang);

    protected native void free();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

}
