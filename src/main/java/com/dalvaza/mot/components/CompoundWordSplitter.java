/*
 * Processor with two switches, camel case and underscore splitting, both on by default. They are
 * passed to native init along with the name and fields.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class CompoundWordSplitter extends Processor {
    public boolean doCamelCase = true;
    public boolean doUnderscore = true;
    
    public CompoundWordSplitter(String name, String fields) {
	super(name, fields);
    }

    protected native void finalize();

    public static native String getTag();
    
    public void init(String name, String[] fields) {
	// No resource is checked here. The switches are read at call time, so set them before init.
	init(name, fields, doCamelCase, doUnderscore);
    }

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    protected native void init(String name, String[] fields, boolean doCamelCase, boolean doUnderscore);
}
