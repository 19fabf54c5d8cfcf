/*
 * Configures a native processor from public fields that one of two constructors fills, and hands
 * them to native code at initialization. init(String, String[]) checks the resource name, then
 * passes every field, with the given name and fields, to the native init. Fields changed after
 * that call are not passed again from here. The static block loads the native library when the
 * class is first initialized, before any native method can run.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class ChineseWordFinder extends Processor {
    public String resource = null;
    public boolean query = false;
    public boolean addSimplified = false;
    public boolean addNGrams = false;
    public int minNGramLength = 1;
    public int maxNGramLength = 2;
    public int windowSize = 200;

    public ChineseWordFinder(String name, String resource, String fields, boolean query, boolean addSimplified, boolean addNGrams, int minNGramLength, int maxNGramLength, int windowSize) {
        super(name, fields);
        this.resource = resource;
        this.query = query;
        this.addSimplified = addSimplified;
        this.addNGrams = addNGrams;
        this.minNGramLength = minNGramLength;
        this.maxNGramLength = maxNGramLength;
        this.windowSize = windowSize;
    }

    /**
     * Leaves windowSize at its default of 200, so the two constructors differ only in that field.
     */
    public ChineseWordFinder(String name, String resource, String fields, boolean query, boolean addSimplified, boolean addNGrams, int minNGramLength, int maxNGramLength) {
        super(name, fields);
        this.resource = resource;
        this.query = query;
        this.addSimplified = addSimplified;
        this.addNGrams = addNGrams;
        this.minNGramLength = minNGramLength;
        this.maxNGramLength = maxNGramLength;
    }

    public void init(String name, String[] fields) {
        checkResource(resource);

        // Takes the resource and settings from the fields, not from parameters, with the values
        // they hold at this moment.
        init(name, resource, fields, query, addSimplified, addNGrams, minNGramLength, maxNGramLength, windowSize);
    }

    private native void init(String name, String resource, String[] fields, boolean query, boolean addSimplified, boolean addNGrams, int minNGramLength, int maxNGramLength, int windowSize);

    protected native void finalize();

    /**
     * Static natives that return tag strings. They need no instance, only the library that the
     * static block loads.
     */
    public static native String getNGramTag();
    public static native String getWordTag();
    public static native String getSimplifiedWordTag();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
