package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Component to detect acronym after having pre-detected acronym candidates
 * It removes all the pre-detected acronyms that doesn't match with an acronym
 */
public class AcronymExtractor extends Processor {

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }


  /**
   * The minimal size for the acronyms. An acronym smaller than this size will be dropped.
   */
  public int minSize = 3;


  /**
   * The maximal size for the acronyms. An acronym larger than this size will be dropped.
   */
  public int maxSize = 5;


  /**
   * Acronym tags that must not be taken into account by the extractor (i.e. not to drop)
   */
  public String[] skipTags = null;


  /**
   * Acronyms with same display forms will be on the same annotation
   */
  public boolean uniqAnnotation = false;


  /**
   * Simplified constructor
   * @param name The name of the component instance
   * @param fields The comma separated list of fields that this component will be applied to
   */
  public AcronymExtractor(String name, String fields) {
    super(name, fields);
  }


  /**
   * Initialization method
   * @param name The name of the component instance
   * @param fields The comma separated list of fields that this component will be applied to
   */
  public void init(String name, String[] fields) {
    // Native init gets an empty array rather than null when no tags are skipped. The field itself
    // is replaced, so it is not null after init.
    if (skipTags == null)
      skipTags = new String[0];

    // Field values are read at init time. With the defaults, acronyms shorter than 3 or longer
    // than 5 are dropped.
    init(name, minSize, maxSize, skipTags, uniqAnnotation, fields);
  }
  private native void init(String name, int minSize, int maxSize, String[] skipTags,
      boolean uniqAnnotation, String[] fields);


  /**
   * Finalizer
   */
  protected native void finalize();


  /**
   * Return the tag for recognized acronyms
   */
  public static native String getTag();


}
