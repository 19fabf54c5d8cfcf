/*
 * Native spell-checker resource for one language code; allocate forwards the name, the expanded
 * path and lang to native alloc, and free is its native counterpart.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class SpellCheckerResource extends Resource {
  protected native void alloc(String name, String path, int lang);
  protected native void free();
  public SpellCheckerResource(String name, String path, int lang)
  {
    super(name, path, lang);
  }

  protected void allocate() throws ResourceNotFoundException
  {
    alloc(getName(), getExpandedPath(), lang);
  }

  static
  {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }
}
