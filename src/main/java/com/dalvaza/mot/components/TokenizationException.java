/*
 * Pairs a pattern with a token kind; TokenizerResource passes each pair to native
 * addTokenizationException.
 */
package com.dalvaza.mot.components;

public class TokenizationException {
  public TokenizationException() {
  }
  public TokenizationException(int kind, String pattern) {
    this.kind = kind;
    this.pattern = pattern;
  }
  public int kind;
  public String pattern;
}
