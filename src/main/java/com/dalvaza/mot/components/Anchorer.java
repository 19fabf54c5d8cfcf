package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Utils;

/**
 * Anchorer Component
 */
public class Anchorer extends Processor {

	static {
		System.loadLibrary("jnicomexaleadmotcomponents");
	}


	/**
	 * Instance attributes
	 */
	public String tagsToAnchor = "";
	public boolean placeFinalAnnoOnNextToken = false;
	public boolean finalCannotBeSepSpace = false;


	/**
	 * Constructor
	 */
	public Anchorer(String name, String fields) {
		super(name, fields);

		// Default values
		tagsToAnchor = "";
		// These repeat the field initializers, so both places must change together.
		placeFinalAnnoOnNextToken = false;
		finalCannotBeSepSpace = false;
	}


	/**
	 * Finalizer
	 */
	protected native void finalize();


	/**
	 * Returns the tag added at the beginning of an anchorized expression
	 */
	public static native String getFirstTag();


	/**
	 * Returns the tag added at the end of an anchorized expression
	 */
	public static native String getLastTag();


	/**
	 * Initialization method
	 */
	public void init(String name, String[] fields) {
		// tagsToAnchor is a CSV string and is split here. placeFinalAnnoOnNextToken is sent as 1
		// or 0 because the native signature takes an int. finalCannotBeSepSpace stays a boolean.
		init(name,
				Utils.csvToArray(tagsToAnchor),
				placeFinalAnnoOnNextToken ? 1 : 0,
				finalCannotBeSepSpace,
				fields);
	}
	/**
	 * Anchorer tag attribute translation
	 */
	private native void init(String name, String[] tags, int placeFinalAnno, boolean finalCannotBeSepSpace,
			String[] fields);
}
