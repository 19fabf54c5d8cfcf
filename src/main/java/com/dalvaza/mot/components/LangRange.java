/*
 * Static native tests on single chars; isCJK is deprecated and isCJ is not.
 */
package com.dalvaza.mot.components;

public class LangRange
{

    static{ System.loadLibrary("jnicomexaleadmotcomponents"); }

    @Deprecated
    public static native boolean isCJK(char c);

    public static native boolean isCJ(char c);
}
