/*
 * Processor that attaches native features to atoms; init checks the resource and passes name,
 * resource, prefix and fields to the native init, so prefix may still be changed before init.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Attach to each atom native features.
 */
public class NativeFeaturesExtractor extends Processor {
  public String resource = null;
  public NativeFeaturesExtractor(String name, String resource, String prefix, String fields) {
    super(name, fields);
    this.resource = resource;
    this.prefix = prefix;
  }

  protected native void finalize();
  public void init(String name, String[] fields) {
    checkResource(resource);
    this.init(name, resource, prefix, fields);
  }

  private native void init(String name, String resource, String prefix, String[] fields);
  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }

  public String prefix;
}
