/*
 * Keeps the vocabulary classifier's Java constructor but overrides init and finalize with native
 * methods, so calls to them on this class go to its own native entry points.
 */
package com.dalvaza.mot.components;

public class HierarchicalVocabularyClassifier extends VocabularyClassifier {
  static {
    System.loadLibrary( "jnicomexaleadmotcomponents" );
  }

  public HierarchicalVocabularyClassifier(String name, String resource, String fieldName) {
    super(name, resource, fieldName);
  }

  @Override
  protected native void init(String name, String resource, String path, String[] fieldName, boolean caseSensitive, boolean useStems, int minTokenSize, int maxResults, int minTrustLevel, int bufferSize, String[] skippedAnnotations, int maxCategoryLevel, int a_categories[]);
  @Override
  protected native void finalize();
}
