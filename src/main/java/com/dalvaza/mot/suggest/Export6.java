/*
 * Builds a suggest file from an unsorted stream through one native routine; the suggest library is
 * loaded when the class is first initialized.
 */
package com.dalvaza.mot.suggest;

import com.dalvaza.gni.GNI;

import exa.io2.atom.FPIStream;

public class Export6 {
    static {
        System.loadLibrary(GNI.getLibraryName("com.dalvaza.mot.suggest"));
    }

    public static boolean createSuggestFile(
            String exportFile,
            FPIStream unsorted) {
        // Defaults: minimum string sizes 10 and 3 for distances 1 and 2, no substrings, no
        // sanitizing, permutations computed.
        return createSuggestFile(exportFile,unsorted,10,3,false,false,true);
    }
    public static native boolean createSuggestFile(
            String exportFile,
            FPIStream unsorted,
            int  minStringSizeForDist1,
            int  minStringSizeForDist2,
            boolean subString,
            boolean sanitizeEntries,
            boolean computePermutation
            );
}
