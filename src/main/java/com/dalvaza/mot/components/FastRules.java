/*
 * Processor that uses a rule resource and a normalization resource. The public init checks both
 * before passing them to native init.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class FastRules extends Processor {
    public String resource = null;
    public String normResource = null;

    public FastRules(String name, String resource, String normResource, String fields) {
        super(name, fields);
        this.resource = resource;
        this.normResource = normResource;
    }

    protected native void finalize();

    public static native String getOntologyTag();

    public void init(String name, String[] fields) {
        checkResource(resource);
        checkResource(normResource);
        init(name, resource, normResource, fields);
    }

    /**
     * This native init is public, so calling it directly skips the checkResource calls in the
     * two-argument init.
     */
    public native void init(String name, String resource, String normResource, String[] fields);

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

}
