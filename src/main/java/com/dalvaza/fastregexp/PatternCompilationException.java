/*
 * Checked exception whose message joins the rejected pattern text and the error reason.
 */
package com.dalvaza.fastregexp;

public class PatternCompilationException extends Exception {
  private static final long serialVersionUID = -8262355617586420164L;
  public PatternCompilationException(String pattern, String err) {
    super("Invalid pattern " + pattern + ": " + err);
  }
};
