package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

/**
 * Converts a related terms dictionary through the native back-end.
 */
public class RelatedTermsDictionaryMigrator extends GNIObject {
    static {
        /**
         * Load the native code behind the resource.
         */
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    /**
     * Java entry point to the native conversion back-end.
     * Throws an exception carrying the native error message if the conversion fails.
     * @param inputDir path of the dictionary to convert
     * @param outputFile path of the output file
     */
    public static void convert(String inputDir, String outputFile)
    throws Exception {
        // The native side reports failure through its return value: null or an empty string means
        // success, and any other text becomes the exception message.
        String errorMessage = nativeConvert(inputDir, outputFile);
        if( errorMessage == null || errorMessage.equals("") ) return;
        throw new Exception(errorMessage);
    }

    // Native backend
    public static native String nativeConvert(String inputDir, String outputFile);
}
