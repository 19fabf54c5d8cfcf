/*
 * Processor that filters recognized named entities natively; init checks the resource name through
 * checkResource and then passes name, resource and fields to the public native init.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Filter recognized named entities in a sequence.
 */
public class NamedEntitiesFilter extends Processor {

  protected native void finalize();

  public String resource = null;

  public NamedEntitiesFilter(String name, String resource, String fields) {
    super(name, fields);
    this.resource = resource;
  }

  public void init(String name, String[] fields) {
    checkResource(resource);
    init(name, resource, fields);
  }

  public native void init(String name, String resource, String[] fields);

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }
}
