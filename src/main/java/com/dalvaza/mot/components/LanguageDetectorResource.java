/*
 * Native-backed resource for the language detector: allocate() passes the resource name and
 * expanded path to the native alloc, and the native free() releases it.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class LanguageDetectorResource extends Resource {
    public LanguageDetectorResource(String name, String path) {
        super(name, path);
    }

    protected void allocate() throws ResourceNotFoundException {
        alloc(getName(), getExpandedPath());
    }
    protected native void alloc(String name, String path);
    protected native void free();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
