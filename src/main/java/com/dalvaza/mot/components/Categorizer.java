package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Abstract Categorizer
 */
public abstract class Categorizer extends Processor {

	static {
		System.loadLibrary("jnicomexaleadmotcomponents");
	}


	/**
	 * Instance fields:
	 */

	/**
	 * The categorizers resource
	 *
	 * @see com.dalvaza.mot.components.CategorizerResource
	 */
	public String resource = null;


	/**
	 * The minimum number of keywords that must be matched
	 */
	public int minKeywords = 0;

	/**
	 * The maximum number of categories considered for a document
	 */
	public int maxCategories = Integer.MAX_VALUE;


	/**
	 * The minimum trust level (confidence) to be achieved for
	 * any category to be kept
	 */
	public int minTrustLevel = 0;


	/**
	 * The annotation name (tag) used for category annotations
	 */
	public String annotationName = "categorizer";


	/**
	 * Additionnaly create annotations on keywords and positive keywords (with negative weigths)
	 */
	public boolean addAnnotationsOnMatchedKeywords = false;


	/**
	 * Gnerics constructor
	 * @param name The name of the component instance
	 * @param resource The resource to use
	 * @param minKeywords (see parameter description of the instance fields)
	 * @param maxCategories (see parameter description of the instance fields)
	 * @param minTrustLevel (see parameter description of the instance fields)
	 * @param annotationName (see parameter description of the instance fields)
	 */
	public Categorizer(String name, String resource, String fields,
			int minKeywords, int maxCategories,
			int minTrustLevel, String annotationName,
			boolean addAnnotationsOnMatchedKeywords) {
		// This is the only constructor, so the field initializers never survive it. Every field
		// takes the argument value, even if that value is null.
		super(name, fields);

		// Copy parameters TODO: check resource type
		this.resource = resource;
		this.minKeywords = minKeywords;
		this.maxCategories = maxCategories;
		this.minTrustLevel = minTrustLevel;
		this.annotationName = annotationName;
		this.addAnnotationsOnMatchedKeywords = addAnnotationsOnMatchedKeywords;
	}
}
