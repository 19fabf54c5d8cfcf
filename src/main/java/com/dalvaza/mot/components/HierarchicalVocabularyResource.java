/*
 * Loads a vocabulary resource in hierarchical form: allocate passes the name, expanded path,
 * language and memory-map flag to native alloc with the hierarchical flag set.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.ResourceNotFoundException;

public class HierarchicalVocabularyResource extends VocabularyResource {

  static {
    System.loadLibrary( "jnicomexaleadmotcomponents" );
  }
  
  public HierarchicalVocabularyResource(java.lang.String name, java.lang.String path, int lang) {
    super(name,path,lang);
  }
  public HierarchicalVocabularyResource(java.lang.String name, java.lang.String path, int lang, boolean forceMMap) {
    super(name,path,lang,forceMMap);
  }
  @Override
  protected void allocate() throws ResourceNotFoundException {
    // isHierarchic is always true here; lang and forceMmap are inherited fields.
    alloc(getName(),getExpandedPath(),lang,true,forceMmap);
  }

  @Override
  protected native void alloc(String name,String path,int lang,boolean isHierarchic,boolean forceMMap);

  @Override
  protected native void free();
}
