/*
 * Loads a vocabulary file as a Resource. allocate hands the name, the expanded path, the language
 * and two memory flags to native alloc, and native free releases it. enumerate returns an iterator
 * over the entries.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class VocabularyResource extends Resource {
    public VocabularyResource(String name, String path, int lang) {
        super(name, path, lang);
    }

    public VocabularyResource(String name, String path, int lang, boolean forceMmap) {
        super(name, path, lang);
        this.forceMmap = forceMmap;
    }

    /**
     * Each call returns a new VocabularyIterator bound to this resource.
     */
    public VocabularyIterator enumerate() {
        return new VocabularyIterator(this);
    }

    public native void dumpVocabulary();

    @Override
    protected void allocate() throws ResourceNotFoundException {
        // mlock is always true, so only forceMmap varies, and it is set through the four-argument
        // constructor.
        alloc(getName(), getExpandedPath(), lang, mlock, forceMmap);
    }

    protected native void alloc(String name, String path, int lang, boolean mlock, boolean forceMmap);

    @Override
    protected native void free();

    protected final boolean mlock = true;
    protected boolean forceMmap = false;

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
