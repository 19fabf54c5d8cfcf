/*
 * Configures a pipeline processor that looks up words in a dictionary resource. init first checks
 * the resource, then passes the name, the fields and every option to native init in one call.
 * Native finalize releases the native side.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class WordDictionary extends Processor {
    public String resource = null;
    public String fromTag = null;
    /**
     * useBloomFilter and prefix default to true. The other options default to off, null or zero.
     */
    public boolean useBloomFilter = true;
    public boolean prefix = true;
    public boolean setFrequency = false;
    public String tag = null;
    public int maxAnnotations = 0;
    public int additionalLookupLanguage = 0;

    public WordDictionary(String name, String resource, String fields) {
        super(name, fields);
        this.resource = resource;
    }

    @Override
    public void init(String name, String[] fields) {
        checkResource(resource);
        // The option fields are read here by value, so changes made after init are not seen
        // through this call.
        init(name, resource, fields, fromTag, useBloomFilter, prefix, setFrequency, tag, maxAnnotations, additionalLookupLanguage);
    }

    protected native void init(String name, String resource, String[] fields, String fromTag, boolean useBloomFilter, boolean prefix,
            boolean setFrequency, String tag, int maxAnnotations, int additionalLookupLanguage);

    @Override
    protected native void finalize();

    public static native String getTag();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
