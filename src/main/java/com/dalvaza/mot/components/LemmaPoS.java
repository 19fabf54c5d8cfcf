/*
 * Part-of-speech codes, where each constant equals the index of its name in posToString, so
 * toString and fromString convert by array position.
 */
package com.dalvaza.mot.components;

/**
 * Put constants for PoS.
 */
public class LemmaPoS {
  /**
   * Order must stay in step with the int constants below; for example noun is 11 and
   * posToString[11] is "noun".
   */
  public static String[] posToString = {"unknown", "adj", "adverb", "conj", "conjc", "conjs", "det", "intj", "NA", "NES", "nominaldet", "noun", "PART", "PRED", "prefix", "prep", "prepadj", "prepdet", "preppro", "PRON", "pronoun", "VA", "verb", "X", "XI"};

  public static final int unknown = 0;
  public static final int adj = 1;
  public static final int adverb = 2;
  public static final int conj = 3;
  public static final int conjc = 4;
  public static final int conjs = 5;
  public static final int det = 6;
  public static final int intj = 7;
  public static final int NA = 8;
  public static final int NES = 9;
  public static final int nominaldet = 10;
  public static final int noun = 11;
  public static final int PART = 12;
  public static final int PRED = 13;
  public static final int prefix = 14;
  public static final int prep = 15;
  public static final int prepadj = 16;
  public static final int prepdet = 17;
  public static final int preppro = 18;
  public static final int PRON = 19;
  public static final int pronoun = 20;
  public static final int VA = 21;
  public static final int verb = 22;
  public static final int X = 23;
  public static final int XI = 24;


  public static String toString(int p) {
    // The assert runs only with assertions enabled; otherwise an out-of-range or negative code
    // throws ArrayIndexOutOfBoundsException.
    assert p < posToString.length;
    return posToString[p];
  }

  /**
   * Linear, case-sensitive search: "verb" returns 22, while "Verb", null or any unlisted name
   * returns unknown (0).
   */
  public static int fromString(String p) {
    for (int c=0; c<posToString.length; c++)
      if (posToString[c].equals(p)) return c;
    return LemmaPoS.unknown;

  }
}
