/*
 * Binds a named ontology resource to native code: allocate passes the name, the expanded path and
 * the inherited language code to native alloc, and free releases it. The JNI library loads when
 * the class initialises.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

/** Ontology resource used by the {@link Ontology} processor. */
public class OntologyResource extends Resource {
    public OntologyResource(final String name, final String path) {
        super(name, path);
    }

    public native boolean matchOnSeparators();

    
    @Override
    @SuppressWarnings("hiding")
    protected void allocate() throws ResourceNotFoundException {
        alloc(getName(), getExpandedPath(), lang);
    }
    
    protected native void alloc(String name, String path, int lang);
    
    @Override
    protected native void free();
    
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
