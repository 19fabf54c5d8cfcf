/*
 * Resource whose allocation and release are both native: allocate passes the resource name and
 * expanded path to the private native alloc, and free is native too.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class RelatedTermsPreprocessorResource extends Resource {

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    public RelatedTermsPreprocessorResource(String name, String inPath) {
        super(name, inPath);
    }

    @Override
    protected void allocate() throws ResourceNotFoundException {
        alloc(getName(), getExpandedPath());
    }
    private native void alloc(String name, String path);

    @Override
    protected native void free();
}
