/*
 * Plain data holder for one lemmatizer entry: an inflected form with its lemma, singular form,
 * lowercase variants, and integer PoS, gender, number and trust codes.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class LemmaInformation extends GNIObject {
  public String value;
  public String lemma;
  public String singular;
  public String lemmaLowercase;
  public String singularLowercase;
  public int pos;
  public int gender;
  public int number;
  public int trustLevel;
  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }

}
