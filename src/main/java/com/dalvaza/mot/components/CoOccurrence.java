/*
 * Data holder for one co-occurring word: text, display form, frequency, language code and source.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class CoOccurrence extends GNIObject {

  public String word;
  public String displayForm;
  public long freq;
  public int lang;
  public String source;

  static {
      System.loadLibrary("jnicomexaleadmotcomponents");
  }
}
