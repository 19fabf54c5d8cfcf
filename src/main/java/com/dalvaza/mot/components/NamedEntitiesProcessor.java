/*
 * Processor that marks named entities natively, configured with a resource, window size and
 * transducer tag; init checks the resource and forwards all settings.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * In the flow, mark all the named entities.
 */
public class NamedEntitiesProcessor extends Processor {
  public String resource = null;
  public int windowSize = 100; 
  public String transducerTag = null;

  public NamedEntitiesProcessor(String name, String resource, String fields, int windowSize, String transducerTag) {
    super(name, fields);
    this.resource = resource;
    this.windowSize = windowSize;
    this.transducerTag = transducerTag;
  }

  /**
   * This constructor leaves windowSize at 100 and transducerTag null unless those public fields
   * are set before init.
   */
  public NamedEntitiesProcessor(String name, String resource, String fields) {
    super(name, fields);
    this.resource = resource;
  }

  public void init(String name, String[] fields) {
    checkResource(resource);
    init(name, resource, fields, windowSize, transducerTag);
  }

  protected native void init(String name, String resource, String[] fields, int windowSize, String transducerTag);
  protected native void finalize();

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }
}
