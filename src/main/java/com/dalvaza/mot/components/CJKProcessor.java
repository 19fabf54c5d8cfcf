package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Defines a CJK processor
 */
public class CJKProcessor extends Processor {

	static {
		System.loadLibrary("jnicomexaleadmotcomponents");
	}


	/**
	 * Constructor
	 */
	public CJKProcessor(String name, String fields) {
		// Only the name and fields reach native code. This class has no other settings.
		super(name, fields);
	}


	/**
	 * Finalizer
	 */
	protected native void finalize();


	/**
	 * Return the tag for the inserted annotations
	 */
	public static native String getTag();


	/**
	 * Init
	 */
	public native void init(String name, String[] fields);

}
