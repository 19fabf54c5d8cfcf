package com.dalvaza.mot.components;

/**
 * Class that wraps useful functions
 *
 */
public class Distance {

    /**
     * Compute Damerau-Levenshtein distance between two strings. This
     * distance can be seen as Levenshtein distance plus transposition
     *
     * @param word1 first word
     * @param word2 second word
     * @return Damerau-Levenshtein distance between word1 and word2
     */
    public static float damerauLevenshtein(String word1, String word2) {
      // With unit costs, "ab" and "ba" are at distance 1 through one transposition, where plain
      // Levenshtein gives 2.
      return damerauLevenshtein(word1, word2, 1f, 1f, 1f, 1f);
    }

    /**
     * Compute Damerau-Levenshtein distance between two strings. This
     * distance can be seen as Levenshtein distance plus transposition
     *
     * @param word1 first word
     * @param word2 second word
     * @param insertCost insertion cost in edit distance
     * @param deleteCost deletion cost in edit distance
     * @param substitutionCost Substitution cost in edit distance
     * @param transpositionCost Transposition cost in edit distance
     * @return Damerau-Levenshtein distance between word1 and word2
     */    
    public static native float damerauLevenshtein(String word1, String word2, float insertCost, float deleteCost, float substitutionCost, float transpositionCost);

    static {
	System.loadLibrary("jnicomexaleadmotcomponents");
    }

}
