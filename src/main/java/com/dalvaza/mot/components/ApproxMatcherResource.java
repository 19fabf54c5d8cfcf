package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

/**
 * Approximation Matcher Resource
 */
public class ApproxMatcherResource extends Resource {

	static {
		System.loadLibrary("jnicomexaleadmotcomponents");
	}

	/**
	 * Constructor
	 */
	public ApproxMatcherResource(String name, String path) {
		super(name, path);
	}


	/**
	 * Pretty prints the entry
	 */
	public native String prettyPrint();


	/**
	 * Adaptation method for allocation
	 */
	protected void allocate() throws ResourceNotFoundException {
		// The constructor gives no language, so lang is the value inherited from Resource.
		alloc(getName(), getExpandedPath(), lang);
	}
	private native void alloc(String name, String path, int lang);



	/**
	 * Adaptation method for de-allocation
	 */
	protected native void free();
}
