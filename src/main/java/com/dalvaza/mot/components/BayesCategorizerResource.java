package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

/**
 * Naive Bayes Categorizer Resource
 */
public class BayesCategorizerResource extends Resource {

	static {
		System.loadLibrary("jnicomexaleadmotcomponents");
	}


	/**
	 * Defines if resource memory is to be locked or not
	 */
	private static final boolean mlock = true;


	/**
	 * Constructor
	 * @param name The name of the categorizer
	 * @param path The path used to access resource data
	 * @param lang The primary language to use
	 */
	public BayesCategorizerResource(String name, String path, int lang) {
		super(name, path, lang);
	}


	/**
	 * Adaptation method for allocation
	 * @see Resource
	 */
	protected void allocate() throws ResourceNotFoundException {
		// mlock is a constant true, so every instance asks for its resource memory to be locked.
		alloc(getName(), getExpandedPath(), lang, mlock);
	}
	private native void alloc(String name, String path, int lang, boolean mlock);


	/**
	 * Adaptation method for de-allocation
	 */
	protected native void free();
}
