/*
 * Native stemming processor built from a name and field list; init and the stem tag name come from
 * the native library loaded by the static block.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class Stemmer extends Processor
{

    public native void init(String name, String[] fields);
    protected native void finalize();
    public static native String getStemTag();

    public Stemmer(String name, String fields)
    {
        super(name, fields);
    }

    static
    {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
