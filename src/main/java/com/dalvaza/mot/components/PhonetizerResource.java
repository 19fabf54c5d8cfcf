/*
 * Ties a phonetizer resource's name, path and language code to native code. allocate expands the
 * path and calls native alloc, free releases the resource, and the JNI library loads when the
 * class initialises.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

/** Phonetizer resource for {@link PhonetizerProcessor}. */
public class PhonetizerResource extends Resource {
    public PhonetizerResource(final String name, final String path, final int lang) {
        super(name, path, lang);
    }
    
    @Override
    protected void allocate() throws ResourceNotFoundException {
        alloc(getName(), getExpandedPath(), lang);
    }

    private native void alloc(String name, String path, int lang);
    
    @Override
    protected native void free();
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

}
