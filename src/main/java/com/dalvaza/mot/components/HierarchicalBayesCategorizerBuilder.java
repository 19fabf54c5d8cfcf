/*
 * Builds a hierarchical Bayes categorizer natively from a pipe; classes are registered with
 * addClass, each naming its parent and whether it is a leaf.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.MOTPipeInterface;

public class HierarchicalBayesCategorizerBuilder extends BayesCategorizerBuilder {

	static {
		System.loadLibrary( "jnicomexaleadmotcomponents" );
	}

	public HierarchicalBayesCategorizerBuilder(MOTPipeInterface p,String[] matchedAnnotations,String[] skippedAnnotations) {
		init(p,matchedAnnotations,skippedAnnotations);
	}
	
  public HierarchicalBayesCategorizerBuilder(MOTPipeInterface p) {
    // Passes empty arrays, not null, for the matched and skipped annotations.
    this(p,new String[]{},new String[]{});
  }

	public native void addClass(String name,int idClass,int idParent,boolean leaf);
	
	private native void init(MOTPipeInterface p,String[] matchedAnnotations,String[] skippedAnnotations);
}
