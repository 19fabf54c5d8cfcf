/*
 * Resource whose allocation passes its name and expanded path to a native alloc. Freeing is native
 * too.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class DynamicLemmatizerResource extends Resource {
    public DynamicLemmatizerResource(String name, String path) {
        super(name, path);
    }
    
    protected void allocate() throws ResourceNotFoundException {
        // Passes the expanded path, not the path as given to the constructor.
        alloc(getName(), getExpandedPath());
    }

    private native void alloc(String name, String path);

    protected native void free();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

}
