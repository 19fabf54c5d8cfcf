package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

/** 
 * Native VlHMM resource.
 */
public class VlHMMResource extends Resource
{
  static
  {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }  
  
  /** Create a resource. */
  public VlHMMResource(String name, String path, int lang)
  {
    super(name, path, lang);
  }

  /** Allocate the native resource object. */
  @Override
  protected void allocate() 
  throws ResourceNotFoundException
  {
    // The path is expanded before native allocation. An unresolvable path is reported as
    // ResourceNotFoundException.
    alloc(getName(), getExpandedPath(), lang);
  }

  /** Alloc the native resource object. */
  protected native void alloc(String name, String path, int lang);

  /** Free the native resource object. */
  @Override
  protected native void free();
}
