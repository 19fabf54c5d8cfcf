/*
 * Stand-in replacement for the maker's platform library com.dalvaza.util, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.util;

public class NumericUtils {
    private NumericUtils() {
    }

    /**
     * Parses the display form of an integer; a leading '+' and surrounding blanks are accepted.
     * Anything that is not an integer throws NumberFormatException.
     */
    public static Long parseLong(String s) {
        if (s == null)
            throw new NumberFormatException("null");
        String t = s.trim();
        if (t.startsWith("+"))
            t = t.substring(1);
        return Long.valueOf(t);
    }
}
