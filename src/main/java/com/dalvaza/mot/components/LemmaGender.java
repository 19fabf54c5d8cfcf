/*
 * Maps lemma gender codes (neuter 1, masculine 2, feminine 3) to and from their lowercase names,
 * with neuter as the fallback in both directions.
 */
package com.dalvaza.mot.components;

/**
 * Declare the gender for an inflected.
 */
public class LemmaGender {
  public static final int neuter = 1;
  public static final int masculine = 2;
  public static final int feminine = 3;

  public static String toString(int g) {
    switch(g) {
    case LemmaGender.masculine: return "masculine";
    case LemmaGender.feminine: return "feminine";
    default: return "neuter";
    }
  }

  /**
   * Null or any unrecognized string, such as "Masculine" with a capital, yields neuter.
   */
  public static int fromString(String g) {
    if (g == null) return LemmaGender.neuter;
    if (g.equals("masculine")) return LemmaGender.masculine;
    if (g.equals("feminine")) return LemmaGender.feminine;
    return LemmaGender.neuter;
  }
}
