/*
 * Adds a maximum category level to the Bayes categorizer. That level goes with the inherited
 * settings to this class's own native init, after the resource is checked.
 */
package com.dalvaza.mot.components;

public class HierarchicalBayesCategorizer extends BayesCategorizer {

	static {
		System.loadLibrary( "jnicomexaleadmotcomponents" );
	}
	
	public HierarchicalBayesCategorizer(String name,String resource,String fields, int minKeywords, int maxCategories,int minTrustLevel,String annotationName,boolean addAnnotationsOnMatchedKeywords, int maxCategoryLevel) {
		super(name,resource,fields,minKeywords,maxCategories,minTrustLevel,annotationName,addAnnotationsOnMatchedKeywords);
		// Field initialisers run before this body, so this assignment replaces the default of -1.
		this.maxCategoryLevel = maxCategoryLevel;
	}

	public int maxCategoryLevel=-1;

	@Override
	public void init(String name,String[] fieldName) {
		checkResource(this.resource);
		// The inherited settings are read at this point, so any change to them must happen before
		// init.
		init(name,this.resource,this.minKeywords, this.maxCategories, this.minTrustLevel, this.annotationName,fieldName, this.addAnnotationsOnMatchedKeywords, this.maxCategoryLevel);
	}
	
	private native void init(String name, String resource, int minKeywords, int maxCategories, int minTrustLevel,String annotationName, String[] fieldName, boolean addAnnotationsOnMatchedKeywords, int maxCategoryLevel);
}
