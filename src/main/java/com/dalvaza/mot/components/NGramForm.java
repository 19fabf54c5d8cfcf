package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

/**
 * Holds as a java object a ngram referenced in an atom
 */
public class NGramForm extends GNIObject {
  /**
   * Instances are returned by NGram.deserialize.
   */
  public String value;
  public String displayForm;
  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }
}
