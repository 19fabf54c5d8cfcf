package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

/**
 * Keeps the resource for its whole lifetime; native init is bound to it.
 */
public class OntologyLookup extends GNIObject {
    public OntologyLookup(OntologyResource resource) {
        this.resource = resource;
        init(resource);
    }
    public native String[] getTags();

    private native void init(OntologyResource resource);
    static { System.loadLibrary("jnicomexaleadmotcomponents"); }

    private OntologyResource resource; /* keep a ref on the resource to avoid gc */
}
