package com.dalvaza.fastregexp;

/**
 * The wrapper will raise this exception if the format does not match the pattern.
 */
public class SedOutputFormatException extends Exception {
  private static final long serialVersionUID = -4860497777579306464L;
  public SedOutputFormatException(String format, String err) {
    // The message carries both the rejected format and the native error text.
    super("Invalid output format " + format + ": " + err);
  }
};
