/*
 * Builds a sub-tokenizer resource natively: the constructor runs native init with the pipe,
 * filename and code, after which compile writes to a file and reports success as a boolean.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.mot.core.MOTPipeInterface;

public class SubTokenizerResourceBuilder extends GNIObject {
  public native void init(MOTPipeInterface pipe, String filename, int code);
  public native boolean compile(String filename);

  public SubTokenizerResourceBuilder(MOTPipeInterface pipe, String filename, int code)
  {
    this.pipe = pipe;
    init(pipe, filename, code);
  }

  protected native void finalize();

  static { System.loadLibrary("jnicomexaleadmotcomponents"); }
  private MOTPipeInterface pipe;
}
