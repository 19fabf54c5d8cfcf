package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

/**
 * Resource holding a HMM model for a given language.
 */
public class HMMResource extends Resource {

    /** Static resource linker. */
    static {
        // Loaded before alloc or free can be called.
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    /**
     * Constructor of the resource.
     * @param name The name of the resource.
     * @param path The location of the resource.
     * @param lang The lang of processed documents.
     */
    public HMMResource(String name, String path, int lang) {
        // The language goes to the superclass; allocate later reads it back through the inherited
        // lang field.
        super(name, path, lang);
    }

    /**
     * Allocates the native resource from its name, expanded path and
     * language.
     */
    @Override
    protected void allocate() throws ResourceNotFoundException {
        // The native side receives the expanded path, not the raw one, along with the resource
        // language.
        HMMResource.this.alloc(this.getName(),
            this.getExpandedPath(), this.lang);
    }

    /**
     * Native method for allocation.
     * @param name The name of the resource.
     * @param location The location of the resource.
     * @param lang The language shared by resource and processed documents.
     */
    protected native void alloc(String name, String location, int lang);
    /**
     * Native method for freeing the resource.
     */
    @Override
    protected native void free();
}
