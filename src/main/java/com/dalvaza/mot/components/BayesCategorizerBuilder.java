package com.dalvaza.mot.components;

import com.dalvaza.mot.core.MOTPipeInterface;

/**
 * Naive Bayes Categorizer Builder
 */
public class BayesCategorizerBuilder extends CategorizerBuilder {

	static {
		System.loadLibrary("jnicomexaleadmotcomponents");
	}


	/**
	 * Constructor
	 * @param pipe The Pipe to use
	 */
	public BayesCategorizerBuilder(MOTPipeInterface pipe, String[] matchedAnnotations, String[] skippedAnnotations) {
		// Native setup happens here. The protected no-argument constructor skips this call
		// entirely.
		init(pipe, matchedAnnotations, skippedAnnotations);
	}


	/**
	 * Constructor
	 * @param pipe The Pipe to use
	 */
	@Deprecated
	public BayesCategorizerBuilder(MOTPipeInterface pipe) {
		// Passes empty arrays, never null, for both annotation lists.
		this(pipe, new String[0], new String[0]);
	}


	/**
	 * protected constructor
	 */
	protected BayesCategorizerBuilder() {
		// do nothing
	}



	/**
	 * Creates a new class to classify
	 * @param className The name of the class to create
	 * @param nbDocuments The number of elements expected in this class
	 */
	public native void addClass(String className, int nbDocuments);


	/**
	 * The beginning of a new document
	 * @param did The uid for this document
	 * @param classId The class this document belongs to
	 */
	public native void newDocument(int did, int classId);



	/**
	 * Compile to generate the resources needed by the categorizer
	 * @param maxCategoryPresence The maximum number of categories for one category to be taken into account
	 * @param maxVocabularySize The maximum number of words per document to use for calculations
	 * @param floorProbability The probability to used for unknown categories
	 */
	public native boolean compile(String path, int maxCategoryPresence, int maxVocabularySize, double floorProbability);


	/**
	 * Compile to generate the resources needed by the categorizer
	 * @param maxCategoryPresence The maximum number of categories for one category to be taken into account
	 * @param maxVocabularySize Not used, 0 is passed on
	 */
	public boolean compile(String path, int maxCategoryPresence, int maxVocabularySize) {
		// maxVocabularySize is ignored. 0 is passed in its place, with a floorProbability of 0.0.
		return compile(path, maxCategoryPresence, 0, 0.);
	}


	/**
	 * Compile to generate the resources needed by the categorizer
	 * @param maxCategoryPresence The maximum number of categories for one category to be taken into account
	 */
	public boolean compile(String path, int maxCategoryPresence) {
		return compile(path, maxCategoryPresence, 0);
	}


	/**
	 * Compile to generate the resources needed by the categorizer
	 */
	public boolean compile(String path) {
		// Through this chain, compile(path) is equivalent to compile(path, 0, 0, 0.0).
		return compile(path, 0);
	}


	/**
	 * Initialization method
	 * @param pipe The pipe containing the CategorizerBuilder component
	 */
	private native void init(MOTPipeInterface pipe, String[] matchedAnnotations, String[] skippedAnnotations);


	/**
	 * Finalizer
	 */
	protected native void finalize();
}
