/*
 * Builds a named entities resource: the constructor hands the pipe, input file, temporary
 * directory, extra observations, extra transitions and language to the native init, and compile
 * writes the resource.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.mot.core.MOTPipeInterface;

/**
 * Create a named entities resource
 */
public class NamedEntitiesResourceBuilder extends GNIObject {
  public NamedEntitiesResourceBuilder(MOTPipeInterface pipe, String filename, String tempDir, String additionalObservations, String additionalTransitions, int lang) {
    // The field keeps the pipe reachable for as long as the builder is.
    this.pipe = pipe;
    init(pipe, filename, tempDir, additionalObservations, additionalTransitions, lang);
  }

  public native void init(MOTPipeInterface pipe, String filename, String tempDir, String additionalObservations, String additionalTransitions, int lang);

  /**
   * Generate the resource.
   */
  public boolean compile(String filename) {
    // The one-argument form always uses mode 0.
    return compile(filename, 0);
  }
  public native boolean compile(String filename, int mode);

  private MOTPipeInterface pipe;

  /* Loads the jni lib */
  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }

  @Override
    protected native void finalize();
}
