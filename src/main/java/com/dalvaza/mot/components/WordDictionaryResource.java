/*
 * Loads a word dictionary file as a Resource. allocate passes the name, the expanded path and the
 * language to native alloc, and native free releases it.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class WordDictionaryResource extends Resource {
    public WordDictionaryResource(String name, String path, int lang) {
        super(name, path, lang);
    }

    @Override
    protected void allocate() throws ResourceNotFoundException {
        // Uses getExpandedPath rather than the raw path given to the constructor.
        alloc(getName(), getExpandedPath(), lang);
    }

    protected native void alloc(String name, String path, int lang);

    @Override
    protected native void free();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
