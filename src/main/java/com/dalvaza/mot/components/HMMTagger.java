/*
 * Wraps a native part-of-speech tagger as a pipeline processor: the public fields hold its
 * settings, init checks the resource and hands the settings and field names to the native side,
 * and probability then queries that native state. defaultLanguages is separate and reads a
 * language list from a bundled resource file.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.Utils;

import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;

public class HMMTagger extends Processor
{
    public String resource = null;

    public int sentenceMaxSize = 200;

    public boolean handleUnknownWords = true;

    static {
        // Repeated calls to System.loadLibrary with the same name are ignored, so each class can
        // load this library on its own.
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }

    public HMMTagger(String name, String resource, String fields)
    {
        super(name, fields);
        this.resource = resource;
    }

    @Override
    public void init(String name, String[] fields)
    {
        // The settings are read only at this call, so the public fields must be set before init
        // runs.
        checkResource(resource);
        init(name, resource, sentenceMaxSize, handleUnknownWords, fields);
    }

    public native double probability(String tag, int position);

    protected native void init(String name, String resource, int sentenceMaxSize, boolean handleUnknownWords, String[] fieldName);

    @Override protected native void finalize();

    public static native String getTag();

    public static String[] defaultLanguages()
    {
        try {
            FileReader reader = new FileReader(Resource.getExpandedPath("resource:///PoS/defaultLanguages"));
            LineNumberReader lreader = new LineNumberReader(reader);
            // Only the first line of the file is read, and it is split as comma-separated values.
            String[] res = Utils.csvToArray(lreader.readLine());
            reader.close();
            return res;
        } catch (IOException io) {
            // A missing or unreadable file gives an empty array instead of an exception.
            return new String[0];
        }
    }
}
