/*
 * Wraps a native transducer optimizer as a Processor: the constructor keeps the rules resource and
 * punctuation flag, and init passes them, after checkResource, to the native init.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

class TransducerOptimizer extends Processor
{
    public String resource = null;
    public boolean skipPunct = false;

    public TransducerOptimizer(String name,
                               String resource, 
                               String fields,
                               boolean skipPunct)
    {
        // The name gets a suffix, so "ner" becomes "ner.optimizer".
        super(name + ".optimizer", fields);
        this.resource = resource;
        this.skipPunct = skipPunct;
    }

    
    /**
     * Initializes the processor.
     * 
     */
    @Override
    public void init(String name, String[] fields)
    {
        checkResource(resource);
        init(name, resource, fields, skipPunct);
    }

    protected native void init(String name,
                               String resource, 
                               String[] fields,
                               boolean skipPunct);

    static {
        // Loads the library at class initialization, before any native method here can run.
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    @Override
    protected native void finalize();
}
