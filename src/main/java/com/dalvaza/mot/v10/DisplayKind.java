/*
 * Maps display-kind names to numeric levels and back: getKind accepts case-insensitive names and
 * aliases, while getString yields one canonical lowercase name per level.
 */
package com.dalvaza.mot.v10;

/**
 * The list of known display kind strings and their numeric levels
 */
public class DisplayKind {

    /**
     * Nine levels, numbered 0 to 8; getKind and getString each cover all nine.
     */
    public static final int ExactLevel                             = 0;
    public static final int LowerLevel                             = 1;
    public static final int NormLevel                              = 2;
    public static final int LemmaSingularLevel                     = 3;
    public static final int LemmaSingularMasculineLevel            = 4;
    public static final int StemLevel                              = 5;
    public static final int PhoneticLevel                          = 6;
    public static final int LemmaSingularLowercaseLevel            = 7;
    public static final int LemmaSingularMasculineLowercaseLevel   = 8;

    /**
     * Each test compares the whole string ignoring case, so the order of the checks does not
     * change the result; for example "NORM", "normalize" and "Normalized" all give NormLevel (2).
     * A null argument throws NullPointerException at the first call.
     */
    public static int getKind(String s) {
        if( s.equalsIgnoreCase("norm") || s.equalsIgnoreCase("normalize") || s.equalsIgnoreCase("normalized") )
            return NormLevel;
        else if( s.equalsIgnoreCase("exact") )
            return ExactLevel;
        else if( s.equalsIgnoreCase("lowercase") || s.equalsIgnoreCase("lower") )
            return LowerLevel;
        else if( s.equalsIgnoreCase("lemmasingularmasculinelowercase") )
            return LemmaSingularMasculineLowercaseLevel;
        else if( s.equalsIgnoreCase("lemmasingularlowercase") )
            return LemmaSingularLowercaseLevel;
        else if( s.equalsIgnoreCase("lemmasingularmasculine") )
            return LemmaSingularMasculineLevel;
        else if( s.equalsIgnoreCase("lemmasingular") )
            return LemmaSingularLevel;
        else if( s.equalsIgnoreCase("stem") )
            return StemLevel;
        else if( s.equalsIgnoreCase("phonetic") )
            return PhoneticLevel;

        // Any other name fails here rather than falling back to a default level.
        throw new IllegalArgumentException("Unknown display kind: "+s);
    }

    public static String getString(int kind) {
        // Aliases collapse to one name, so getString(getKind("lower")) gives "lowercase"; a number
        // outside 0 to 8 gives "unknown", which getKind would reject.
        switch(kind){
        case ExactLevel: return "exact";
        case NormLevel: return "normalized";
        case LowerLevel: return "lowercase";
        case LemmaSingularLevel: return "lemmasingular";
        case LemmaSingularMasculineLevel: return "lemmasingularmasculine";
        case StemLevel: return "stem";
        case PhoneticLevel: return "phonetic";
        case LemmaSingularLowercaseLevel: return "lemmasingularlowercase";
        case LemmaSingularMasculineLowercaseLevel: return "lemmasingularmasculinelowercase";
        default: return "unknown";
        }
    }
}
