package com.dalvaza.fastregexp;

import com.dalvaza.gni.GNIObject;

/** This is a wrapper for the YFSalmanderPattern object.
 * Patterns can be used in separate threads at the same time.
 * The API doesn't change between X-Spsace and Salmander, except that 
 * Salmander has more options.
 */
public class Pattern extends GNIObject {
  static {
    System.loadLibrary("jnicomexaleadfastregexp");
  };

  /**
   * Single-bit flags that can be OR-ed together, for example CASE_INSENSITIVE | LEFT_ANCHOR gives
   * 5.
   */
  public static final int CASE_INSENSITIVE = 1 << 0;
  public static final int NORMALIZED = 1 << 1;
  public static final int LEFT_ANCHOR = 1 << 2;
  public static final int RIGHT_ANCHOR = 1 << 3;

  // APIs
  /** Builds a new pattern. 
   *
   * Raises an exception if the pattern is invalid.
   */
  public Pattern(String s) throws PatternCompilationException {
    // Flags 0 applies none of the options below.
    this(s, 0);
  }

  /** Same as above but the integer flags can be used for some options(see above)
   * within static fields of the class (@see Pattern)
   */
  public Pattern(String s, int flags) throws PatternCompilationException {
    // Native init returns null on success and the error text otherwise, and that text becomes the
    // exception message.
    String err = init(s, flags);

    if (err != null) {
      throw new PatternCompilationException(s, err);
    }
  }

  /** Creates a new Salmander Matcher object associated to this pattern.
   *
   * Each thread using this matcher simultaneously should use a different active
   * matcher.
   */
  public Matcher getMatcher() {
    // Every call returns a new Matcher that shares this pattern.
    return new Matcher(this);
  }

  /** Creates a new Salmander Sed object associated to this pattern.
   *
   *  Each thread using a Sed must use a different active Sed.
   *
   *  Raises an exception if the output format is invalid
   */
  public Sed getSed(String outputFormat) throws SedOutputFormatException {
    return new Sed(this, outputFormat);
  }

  // Internal functions
  protected native String init(String s, int flags);
  protected native void finalize();
}
