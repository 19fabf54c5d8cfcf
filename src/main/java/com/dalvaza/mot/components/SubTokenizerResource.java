/*
 * Native sub-tokenizer resource; allocate hands the name and expanded path to native alloc, and
 * free is the native counterpart.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class SubTokenizerResource extends Resource {
  public SubTokenizerResource(String name, String path) { super(name, path); }
  protected native void alloc(String name, String path);
  protected native void free();
  protected void allocate() throws ResourceNotFoundException
  {
    alloc(getName(), getExpandedPath());
  }
  static { System.loadLibrary("jnicomexaleadmotcomponents"); }
}
