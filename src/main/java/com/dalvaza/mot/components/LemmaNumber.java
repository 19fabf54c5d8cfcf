/*
 * Maps grammatical number codes (unnumbered 1, singular 2, plural 3) to and from lowercase names;
 * null, unknown strings and unknown codes such as 0 all fall back to unnumbered.
 */
package com.dalvaza.mot.components;

public class LemmaNumber {
  public static final int unnumbered = 1;
  public static final int singular = 2;
  public static final int plural = 3;

  public static String toString(int g) {
    switch(g) {
    case LemmaNumber.singular: return "singular";
    case LemmaNumber.plural: return "plural";
    default: return "unnumbered";
    }
  }

  public static int fromString(String g) {
    if (g == null) return LemmaNumber.unnumbered;
    if (g.equals("singular")) return LemmaNumber.singular;
    if (g.equals("plural")) return LemmaNumber.plural;
    return LemmaNumber.unnumbered;
  }
}
