package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

/**
 * Named Entity Recognizer Resource
 */
public class CRFResource extends Resource {
	
	static {
		System.loadLibrary("jnicomexaleadmotcomponents");
	}


	/**
	 * Constructor
	 * @param name The name of the resource
	 * @param path The path to use
	 * @param lang The language of the resource
	 */
	public CRFResource(String name, String path, int lang) {
		super(name, path, lang);
	}



	/**
	 * @param path
	 * @param output
	 * @return true if converting is done
	 */
	public static native boolean convertResourceFromCrfsuiteModel(String path, String output);




	/**
	 * Adaptation method for allocation
	 */
	protected void allocate() throws ResourceNotFoundException {
		// Passes the expanded path, not the raw one, with the language given to the constructor.
		alloc(getName(), getExpandedPath(), lang);
	}
	protected native void alloc(String name, String path, int lang);


	/**
	 * Adaptation method for free
	 */
	protected native void free();





}
