package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * This processor removes URLs from the token stream. 
 */ 
public class UrlRemover extends Processor
{
  static
  {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }
 
  /** 
   * Constructor 
   * @param fields document fields
   * @param ratherAnnotate Add rather annotations
   */
  public UrlRemover(String name, String fields, boolean ratherAnnotate)
  {
    super(name, fields);
    // Stored before native init, because init(name, fields) forwards this flag to the native
    // processor.
    this.ratherAnnotate = ratherAnnotate;
  }
  
  /** Init the native processor object. */
  @Override
  public void init(String name, String[] fields)
  {
    init(name, ratherAnnotate, fields);
  }

  /** Init the native processor object. */
  protected native void init(String name, boolean ratherAnnotate, String fields[]);

  /** Properly frees the native resources of this resource */
  @Override
  protected native void finalize();
  
  /** Return the default tag that should be used for all annotations made by this component */
  public static native String getTag();

  /**
   * When true, URLs are annotated rather than removed.
   */
  public boolean ratherAnnotate = false;
}
