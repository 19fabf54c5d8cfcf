package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Utils;

/**
 * This language detector works using the most common n-grams and words in a language.
 * You must have a resource generated from a corpus of files
 * @see com.dalvaza.mot.components.LanguageDetectorBuilder
 */
public class LanguageDetector extends Processor {
    public String resource = null;
    public boolean addDocumentAnnotation = true;
    public String languagesToDetect="";
    public LanguageDetector(String name, String resource, String fields) {
        super(name, fields);
        this.resource = resource;
    }
    /**
     * Reads the public fields at this point, so resource, addDocumentAnnotation and
     * languagesToDetect must be set before init. languagesToDetect is split into an array by
     * Utils.csvToArray.
     */
    public void init(String name, String fields[]) {
        checkResource(resource);
        init(name, fields, resource, addDocumentAnnotation, Utils.csvToArray(languagesToDetect));
    }
    public static native String getTag();

    protected native void finalize();
    protected native void init(String name, String fields[], String resource, boolean addDocumentAnnotation, String[] languages);

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
