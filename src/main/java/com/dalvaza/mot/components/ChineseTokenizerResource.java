package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

/**
 * Oracle based chinese tokenizer resource
 */
public class ChineseTokenizerResource extends Resource {

	static {
		System.loadLibrary("jnicomexaleadmotcomponents");
	}


	/**
	 * Constructor
	 * @param name The name of the resource to use
	 * @param path The path to the resource
	 */
	public ChineseTokenizerResource(String name, String path) {
	  // 138: language id of the resource
	  super(name, path, 138);
	}


	/**
	 * The below method translates call from API (allocate) to GNI
	 *
	 * @see com.dalvaza.linguistic.tokenizers.tokenizer.tools.BasicChineseTokenizer
	 */
	protected void allocate() throws ResourceNotFoundException {
		// The name is passed first, in the position the native method names resourcePath. The
		// expanded path follows.
		alloc(getName(),getExpandedPath());
	}
	private native void alloc(String resourcePath, String path);


	/**
	 * Adaptation method for freeing
	 */
	protected native void free();


}
