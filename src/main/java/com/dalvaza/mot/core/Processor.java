/*
 * Base for named, native-backed processors. Subclasses implement init with a fields array, and the
 * no-argument init supplies the stored name and the stored comma-separated fields string split by
 * Utils.csvToArray, so "a, b" arrives as [a, b] and null as an empty array. destroy runs finalize
 * and rethrows any failure as an Error.
 */
package com.dalvaza.mot.core;

import com.dalvaza.gni.GNIObject;

public abstract class Processor extends GNIObject {
  protected final String name;
  protected final String fields;
  
  public Processor(String name, String fields) {
    this.name = name;
    this.fields = fields;
  }
  
  public String getName() {
    return this.name;
  };
    
  protected void destroy() { 
    try {
      finalize();
    } catch (Throwable t) {
      throw new Error("Error finalizing MOT processor", t);
    }
  }
  
  public abstract void init(String name, String[] fields);
    
  public void init() {
    if (name == null)
      throw new IllegalArgumentException("Processor of type \"" + getClass().getName() + "\" has no name.");
    init(name, Utils.csvToArray(fields));
  }
  
  /**
   * Helper for subclasses that require a resource; the message names the class and the processor.
   */
  protected void checkResource(String resource) {
    if (resource == null)
      throw new IllegalArgumentException("Processor of type \"" + getClass().getName() + "\" named \"" + getName() + "\" is missing a mandatory resource.");
  }
  
}
