/*
 * Resource whose allocation passes its name, resolved absolute path and language code to native
 * alloc. A path that cannot be resolved throws ResourceNotFoundException before alloc is reached.
 */
package com.dalvaza.mot.core;

public class SerializedReferential extends Resource {
  public SerializedReferential(String name, String path, int lang){
    super(name,path,lang);
  }

  protected void allocate() throws ResourceNotFoundException {
    alloc(getName(),getExpandedPath(),lang);
  }

  protected native void alloc(String name, String path, int lang);

  protected native void free();

  static {
    System.loadLibrary("jnicomexaleadmotcore");
  }
}
