/*
 * Native processor configured through public fields. init splits the comma-separated
 * annotationsToTokenize into an array and resolves annotationKind to a display-kind code before
 * calling native init.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Utils;
import com.dalvaza.mot.v10.DisplayKind;

public class TokenizeAnnotation extends Processor {
  protected native void init(String name, String[] fields, String[] ta, int displayKind, String resource);
  protected native void finalize();
  public TokenizeAnnotation(String name, String resource, String fields)
  {
     super(name, fields);
     this.resource = resource;
  }
  public void init(String name, String[] fields)
  {
    init(name, fields, Utils.csvToArray(annotationsToTokenize), DisplayKind.getKind(annotationKind), this.resource);
  }

  public String resource = null;
  public String annotationsToTokenize;
  /**
   * Display kind name, resolved by DisplayKind.getKind when init runs.
   */
  public String annotationKind = "normalized";
  static {System.loadLibrary("jnicomexaleadmotcomponents"); }
}
