package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Defines an acronym detector
 *
 * Detect construction such as 'this is an acronym (ACR)'. It works for the following operands separators={":",",",";","-","_","("}
 */
public class AcronymDetector extends Processor {

	static {
		System.loadLibrary("jnicomexaleadmotcomponents");
	}


	/**
	 * String containing the operand separators separated by commas
	 */
	public String separators;

	/**
	 * Whether to add an annotation for each acroForm recognized instead of adding an annotation for the acroForm/Form relation
	 */
	public boolean addNormalizerAnnotation;

	/**
	 * Whether to try to split words on acroForm recognition
	 */
	public boolean tryToSplitWords;

	/**
	 * Whether to try strict mode
	 */
	public boolean strict;

	/**
	 * Language of exceptions (for CJK languages)
	 */
	public int language;


	/**
	 * Simplified constructor
	 */
	public AcronymDetector(String name, String fields, boolean addNormalizerAnnotation,
			boolean tryToSplitWords, String separators, int language) {
		// Field defaults set by the two-argument constructor are overwritten below.
		this(name, fields);
		this.addNormalizerAnnotation = addNormalizerAnnotation;
		this.tryToSplitWords = tryToSplitWords;
		this.separators = separators;
		// Always false here. To change it, set the field after construction and before init.
		this.strict = false;
		this.language = language;
	}


	/**
	 * Constructor
	 * @param name The name of the component instance
	 * @param fields The CSV list of fields used by this component
	 */
	public AcronymDetector(String name, String fields) {
		super(name, fields);

		// Default values
		addNormalizerAnnotation = false;
		// language and separators are not set here, so they keep the Java defaults of 0 and null.
		tryToSplitWords = false;
		strict = false;
	}


	/**
	 * Initialization method
	 * @param name The name of the component instance
	 * @param fields The list of fields to use
	 */
	public void init(String name, String fields[]) {
		// Reads the current field values, so settings changed after construction but before init
		// take effect. strict is passed in the tryNoisyAcronyms position.
		init(name, separators,
				addNormalizerAnnotation, tryToSplitWords, strict,
				language, fields);
	}


	/**
	 * Initialization method
	 * @param name The name of the component instance
	 * @param separators The operand separators separated by commas
	 * @param addNormalizerAnnotation Whether to add an annotation for each acroForm recognized instead of adding an annotation for the acroForm/Form relation
	 * @param tryToSplitWords Whether to try to split words on acroForm recognition
	 * @param tryNoisyAcronyms Whether to try to find noisy acronyms
	 * @param language Language of exceptions (for CJK languages)
	 * @param fields The list of fields to use
	 */
	private native void init(String name,
			String separators, boolean addNormalizerAnnotation,
			boolean tryToSplitWords, boolean tryNoisyAcronyms,
			int language,String fields[]);


	/**
	 * Finalizer
	 */
	protected native void finalize();


	/**
	 * Return the tag for recognized acronyms
	 */
	public static native String getTag();


}
