package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

/**
 * This resource holds the rules used by the FastRulesExtractor component
 * (and loaded at extractor init time).
 *
 */
public class FastRulesResource extends Resource {

    static {
        // Loads the native library before alloc or free can be called.
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    /**
     * Creates the resource holding the rules used by the FastRulesExtractor
     * component.
     */
    public FastRulesResource(String name, String path) {
        super(name, path);
    }

    @Override
    protected void allocate() throws ResourceNotFoundException {
        // The name and the expanded path, not the raw one, are handed to the native allocation.
        FastRulesResource.this.alloc(this.getName(),
            this.getExpandedPath());
    }

    protected native void alloc(String name, String path);
    @Override
    protected native void free();
}
