package com.dalvaza.fastregexp;

import com.dalvaza.gni.GNIObject;

/** This is a wrapper for the Pattern object.
 *
 * A MetaPattern is meant to be used together with MetaMatcher objects
 * The basic use is to call addPattern on a MetaPattern for each pattern,
 * call compile() as soon as you are done and then call the Matcher API using
 * a MetaMatcher object gotten from getMetaMatcher().
 */
public class MetaPattern extends GNIObject {
  static {
    System.loadLibrary("jnicomexaleadfastregexp");
    // Same bit values as the Pattern constants, so flags from either class can be passed to
    // addPattern.
    CASE_INSENSITIVE = Pattern.CASE_INSENSITIVE;
    NORMALIZED = Pattern.NORMALIZED;
    LEFT_ANCHOR = Pattern.LEFT_ANCHOR;
    RIGHT_ANCHOR = Pattern.RIGHT_ANCHOR;
  };

  public static int CASE_INSENSITIVE;
  public static int NORMALIZED;
  public static int LEFT_ANCHOR;
  public static int RIGHT_ANCHOR;

  // APIs
  public MetaPattern() {
    // Native state is created here, before any pattern can be added.
    init();
  }

  /** Calls add() on this pattern
   *
   * Raises an exception if the pattern is invalid.
   */
  public void addPattern(String s) throws PatternCompilationException {
    // Flags 0 applies none of the options.
    addPattern(s, 0);
  }

  /** Same as above but the integer flags can be used for some options(see above)
   * within static fields of the class (@see Pattern)
   */
  public void addPattern(String s, int flags) throws PatternCompilationException {
    // A non-null string from the native side is the error message; null means the pattern was
    // accepted.
    String err = add(s, flags);

    if (err != null) {
      throw new PatternCompilationException(s, err);
    }
  }
  /* Compiles this meta pattern. After a call to compile(), it will not be 
   * possible to add more pattern into this meta pattern.
   */
  public native void compile();

  /** Creates a new MetaMatcher object associated to this pattern.
   *
   * Each thread using this matcher simultaneously should use a different active
   * matcher.
   */
  public MetaMatcher getMetaMatcher() {
    return new MetaMatcher(this);
  }

  // Internal functions
  protected native String add(String s, int flags);

  protected native void init();

  protected native void finalize();
}
