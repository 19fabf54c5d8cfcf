/*
 * Pipeline processor that extracts n-grams through native code, configured by public fields set
 * before init. init replaces any null tag array with an empty one, then passes lengths, tag
 * filters, fields and flags to the native init.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Extract ngrams from the flow
 */
public class NGram extends Processor {
  public int minLength;
  public int maxLength;
  public String[] fromTags;
  public String[] ifTags = null;
  public String[] unlessTags = null;
  public String[] skipTags = null;
  public boolean multivalued = false;
  public boolean addCanonicalForm = false;
  public boolean differentiateNGrams = false;

  public NGram(String name, String field) {
    super(name, field);
  }

  /**
   * The native init receives arrays, never null, so tag fields left unset, like ifTags with its
   * null default, arrive empty; minLength and maxLength stay 0 if never set.
   */
  public void init(String name, String[] fields) {
    if (ifTags == null) ifTags = new String[0];
    if (unlessTags == null) unlessTags = new String[0];
    if (skipTags == null) skipTags = new String[0];
    if (fromTags == null) fromTags = new String[0];
    init(name, minLength, maxLength, fromTags, ifTags, unlessTags, skipTags, fields, multivalued, addCanonicalForm, differentiateNGrams);
  }

  private native void init(String name, int minLength, int maxLength, String[] fromTags, String[] ifTags, String[] unlessTags, String[] skipTags, String[] fields, boolean multivalued, boolean addCanonicalForm, boolean differentiateNGrams);
  protected native void finalize();
  public static native String getTag();
  public static native String getCanonicalTag();

  public static native NGramForm deserialize(String value);

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }

}
