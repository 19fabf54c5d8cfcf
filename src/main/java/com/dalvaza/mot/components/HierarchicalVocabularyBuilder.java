/*
 * Sets up the base vocabulary builder with a build directory and buffer size, then initialises the
 * native side with the pipe and token filters. For each class added under a parent, addClass
 * returns an int from native code.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.MOTPipeInterface;

public class HierarchicalVocabularyBuilder extends VocabularyBuilder {
  static {
    System.loadLibrary( "jnicomexaleadmotcomponents" );
  }

  public HierarchicalVocabularyBuilder(MOTPipeInterface p, String buildDir, int bufferSize, String[] matchedAnnotations, String[] skippedAnnotations, boolean skipNumber, int minTokenSize) {
    super(buildDir,bufferSize);
    // This runs after super, so the base builder is already set up when native initialisation
    // starts.
    this.initNative(p, matchedAnnotations, skippedAnnotations, skipNumber, minTokenSize);
  }

  public native int addClass(String name,int idParent);
  private native void initNative(MOTPipeInterface p,String[] matchedAnnotations,String[] skippedAnnotations,boolean skipNumber,int minTokenSize);
}
