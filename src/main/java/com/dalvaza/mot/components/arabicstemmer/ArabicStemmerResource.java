/*
 * Resource whose allocation is native: allocate hands the resource name and its expanded path to
 * the native alloc, and the matching release is the native free.
 */
package com.dalvaza.mot.components.arabicstemmer;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class ArabicStemmerResource extends Resource {
    static {
        System.loadLibrary("jnicomexaleadmotcomponentsarabicstemmer");
    }

    public ArabicStemmerResource(String name, String path) {
        super(name, path, 13);
    }

    protected void allocate() throws ResourceNotFoundException {
        alloc(getName(),getExpandedPath());
    }
    protected native void alloc(String name, String path);
    protected native void free();
}
