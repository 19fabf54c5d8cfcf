/*
 * Stand-in replacement for the maker's JNI base library com.dalvaza.gni, which can't be had.
 */
package com.dalvaza.gni;

public final class GNI {
    private GNI() {
    }

    /**
     * The JNI library that holds the natives of a Java package: "jni" followed by the package
     * name without its dots, e.g. com.dalvaza.mot.suggest gives jnicomdalvazamotsuggest.
     */
    public static String getLibraryName(String javaPackage) {
        return "jni" + javaPackage.replace(".", "");
    }
}
