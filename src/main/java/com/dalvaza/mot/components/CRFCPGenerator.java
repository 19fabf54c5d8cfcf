package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

/**
 * Features provider for the CRFTrainer
 */
public class CRFCPGenerator extends GNIObject {

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }


  public CRFCPGenerator() {
    // Native state is created during construction.
    init();
  }


  /**
   * Serialize the predicates into files
   */
  public boolean dump(String path) {
    // Appends a fixed subdirectory name, so "out" becomes "out/cpgen". A trailing slash gives
    // "out//cpgen".
    path += "/cpgen";
    return this._dump(path);
  }
  protected native boolean _dump(String path);


  /**
   * Add a predicate on a given word value
   * @param word The word value in UTF-8
   * @param label The associated label
   */
  public native void addTokenWordPredicate(String word, int label);


  /**
   * Add a predicate on a given token type
   * @param type The type
   * @param label The associated label
   */
  public native void addTokenTypePredicate(String type, int label);


  /**
   * Add a predicate on a given MOT tag value
   * @param tag The tag name to consider, if no tagValue is given,
   * a predicate will be generated if the tag is associated with one value,
   * several values, or no value
   * @param label The associated label
   */
  public native void addMotTagPredicate(String tag, int label,
									    String tagValue, boolean entireContent, boolean ignoreNonSelected);


  /**
   * Init
   */
  protected native void init();


  /**
   * Finalizer
   */
  protected native void finalize();
}
