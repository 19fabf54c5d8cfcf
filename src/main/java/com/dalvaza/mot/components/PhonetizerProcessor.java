package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.Utils;

import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;

/**
 * Phonetizer processor.
 */
public class PhonetizerProcessor extends Processor {
    /** Name of the resources needed by this processor (mandatory). */
    public String resource = null;
    /** Separator used to separate words. */
    public char separator = '.';

    /**
     * Fails through checkResource before the native init runs when no resource is set.
     */
    @Override
    public void init(final String name, final String[] fields2) {
        checkResource(resource);
        // The separator is passed as a single char. It defaults to '.'.
        init(name, resource, fields2, separator);
    }

    private native void init(String name, String resource, String[] fields2, char separator);
    
    @Override
    protected native void finalize();

    /**
     * Constructor.
     * @param name
     * @param resource
     * @param field
     */
    public PhonetizerProcessor(final String name, final String resource, final String field) {
        super(name, field);
        this.resource = resource;
    }

    /**
     * Returns the tag used by this processor.
     */
    public static native String getPhoneticTag();

    /** Returns all the language codes from the languages acknowledged by this processor. */
    public static String[] defaultLanguages() {
        // Only the first line of the defaultLanguages resource is read, and it is parsed as CSV.
        // Any IOException gives an empty array instead of an error.
        try {
            final FileReader reader = new FileReader(Resource.getExpandedPath("resource:///nphonetizer/defaultLanguages"));
            final LineNumberReader lreader = new LineNumberReader(reader);

            final String[] res = Utils.csvToArray(lreader.readLine());
            reader.close();
            return res;
        } catch (IOException io) {
            return new String[0];
        }
    }
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
