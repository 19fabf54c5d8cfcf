/*
 * Native processor whose getFrequency and count take a term and return an int computed in native
 * code; init forwards the public normalize flag.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class TermFrequencies extends Processor {
  protected native void init(String name,
    String[] fields,
    boolean normalize);
  public native int getFrequency(String term);
  public native int count(String term);
  public TermFrequencies(String name, String fields)
  {
    super(name, fields);
  }

  public void init(String name, String[] fields)
  {
    init(name, fields, normalize);
  }

  protected native void finalize();
  static { System.loadLibrary("jnicomexaleadmotcomponents"); }

  /**
   * Read when init runs, so set it before init.
   */
  public boolean normalize = false;
}
