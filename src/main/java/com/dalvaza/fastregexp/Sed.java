package com.dalvaza.fastregexp;

import com.dalvaza.gni.GNIObject;

/** This is a wrapper for the YFSalmanderSed object.
 */
public class Sed extends GNIObject {
  static {
    // Same native library as the Pattern classes.
    System.loadLibrary("jnicomexaleadfastregexp");
  }  

  protected Pattern pattern; //  the Salmander pattern associated to this Sed object

  // APIs
  /** Builds a new Sed associated to a given pattern and with a given 
   *  output format.
   *  @param p the Salmander pattern associated to this Sed object.
   *  @param outputFormat Contains all the additional characters added in the
   *  output string where captured() stand for captures. A backquad '\' must
   *  be used to echap respective characters "\{" and "\}" allow to make
   *  reference to captures as follows: "\{1\}" stands for capture number 1.
   * */
  public Sed(Pattern p, String outputFormat) throws SedOutputFormatException {
    // Native init returns null when the output format is accepted, and the error text otherwise.
    String err = init(p, outputFormat);
    if (err != null) {
      throw new SedOutputFormatException(outputFormat, err);
    }
    // This is set only once the format was accepted, because on failure the constructor throws
    // before reaching it.
    this.pattern = p;
  }

  /** Builds a string by substituting the first capture a corresponding value
   * in outputFormat argument given to the constructor.
   */
  public native String sedFirst(String segment);

  /** Builds a string by substituting all matching captures with a corresponding
   * value in outputFormat argument of the constructor.
   */
  public native String sedAll(String segment); 

  // Internal Functions
  protected native String init(Pattern p, String outputFormat);
  protected native void finalize();
}
