package com.dalvaza.fastregexp;

/* A Match is a range of bytes in a string found to match a regular expression.
 * It contains information the position of the match in the string and regular
 * expression identifier (that can be set at Pattern's creation for instance).
 */
public class Match {
  protected int start; // Index of the first byte of the match in the string
  protected int finish; // End index of the match in the string
  protected int identifier; // Some identifier given by the user of the Pattern.

  public Match() {
  }

  public int begin() {
    return start;
  }

  public int end() {
    return finish;
  }

  /**
   * Length of the match, for example begin 3 and end 7 give 4; it is zero when begin equals end.
   */
  public int size() {
    return finish - start;
  }

  public int id() {
    return identifier;
  }
}
