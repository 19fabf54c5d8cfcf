/*
 * Native resource for StandAloneFastRules; allocate passes the name, the expanded path and
 * regexpMapGrain to native alloc.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class StandAloneFastRulesResource extends Resource {
  static
  {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }
  protected native void alloc(String name, String path, int regexpMapGrain);
  protected native void free();
  public StandAloneFastRulesResource(String name, String path)
  {
    super(name, path);
  }

  protected void allocate() throws ResourceNotFoundException
  {
    alloc(getName(), getExpandedPath(), regexpMapGrain);
  }

  /**
   * Read only when allocate runs, so it must be set before allocation.
   */
  public int regexpMapGrain = 1000;
}
