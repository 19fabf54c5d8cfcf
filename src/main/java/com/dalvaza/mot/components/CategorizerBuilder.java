package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Builder;

/**
 * Abstract Categorizer
 */
public abstract class CategorizerBuilder extends Builder {


	static {
		System.loadLibrary("jnicomexaleadmotcomponents");
	}


	/**
	 * New document handler.
	 * Use the classId to avoid contamination of the training datas
	 * @param did The id of the document
	 * @param classId The training set of the document
	 */
	public abstract void newDocument(int did, int classId);


	@Deprecated
	public void newDocument(String uri) throws NoSuchMethodException {
		// This overload always throws, directing callers to newDocument(int, int).
		throw new NoSuchMethodException("Please use newDocument(int did, int classId)");
	}


	/**
	 * Compile to generate the resources needed by the categorizer
	 * @param outputPath The path of the output resources
	 * @param maxCategoryPresence The maximum number of categories for one category to be taken into account
	 * @param maxVocabularySize The maximum number of words per document to use for calculations
	 * @param smoothing The probability to used for unknown categories
	 */
	public abstract boolean compile(String outputPath,
																  int maxCategoryPresence,
																  int maxVocabularySize,
																  double smoothing);


	/**
	 * Compile to generate the resources needed by the categorizer
	 * @param outputPath The path of the output resources
	 * @param maxCategoryPresence The maximum number of categories for one category to be taken into account
	 * @param maxVocabularySize The maximum number of words per document to use for calculations
	 */
	public abstract boolean compile(String outputPath,
																  int maxCategoryPresence,
																  int maxVocabularySize);


	/**
	 * Compile to generate the resources needed by the categorizer
	 * @param outputPath The path of the output resources
	 * @param maxCategoryPresence The maximum number of categories for one category to be taken into account
	 */
	public abstract boolean compile(String outputPath,
																  int maxCategoryPresence);


	/**
	 * Compile to generate the resources needed by the categorizer
	 * @param outputPath The path of the output resources
	 */
	public abstract boolean compile(String outputPath);
}
