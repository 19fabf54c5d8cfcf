package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.Utils;

import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;

/**
 * Identify opinions (and sentiments) expressed in the document
 *
 */
public class SentimentAnalyzer extends Processor {
    public SentimentAnalyzer(String name, String fields)
    {
        super(name, fields);
    }

    /**
     * Options are passed positionally, so their order must match the argument list built in
     * init(String, String[]).
     */
    protected native void init(String name, String[] languages, String neTag, boolean annotateGlobally, boolean annotatePronouns, boolean ignorePartOfSpeech, boolean ignoreRelatedTerms, boolean legacyAnnotations, boolean notApplicableAnnotations, boolean normalizeTrustLevels, boolean nounPackage, boolean packageCount, boolean showPackage, boolean suggest, boolean summarize, String suggestOutput);

    @Override
    public void init(String name, String[] languages) {
        init(name,
            languages,
            neTag,
            annotateGlobally,
            annotatePronouns,
            ignorePartOfSpeech,
            ignoreRelatedTerms,
            legacyAnnotations,
            notApplicableAnnotations,
            normalizeTrustLevels,
            nounPackage,
            packageCount,
            showPackage,
            suggest,
            summarize,
            suggestOutput);
    }

    @Override
    protected native void finalize();

    /**
     * Get the max rating in the opinion classification.
     * @return the max rating
     */
    public static native int maxRating();

    /**
     * Get the document opinion tag prefix.
     * @return the document opinion prefix
     */
    public static native String getTagPrefix();

    /**
     * Get the token opinion tag prefix.
     * @return the token opinion prefix
     */
    public static native String getAdjectiveTagPrefix();

    /**
     * Get the token annotation name.
     * @return the token annotation name
     */
    public static native String getTokenTag();

    /**
     * Get the document annotation name.
     * @return the document annotation name
     */
    public static native String getDocumentTag();

    /**
     * Get the token opinion annotation name.
     * @return the adjective annotation name
     */
    public static native String getAdjectiveTag();
    
    /**
     * List of default languages.
     * @return the list of languages
     */
    public static String[] defaultLanguages() {
	// Only the first line of the file is read, as a CSV list of languages. Any IOException,
	// including a missing file, gives an empty array rather than an exception.
	try {
	    FileReader reader = new FileReader(Resource.getExpandedPath("resource:///sentiment/defaultLanguages"));
	    LineNumberReader lreader = new LineNumberReader(reader);
	    String[] res = Utils.csvToArray(lreader.readLine());
	    reader.close();
	    return res;
	}
	catch(IOException io) {
	    return new String[] {};
	}
    }

    public native SentimentSuggestion[] getTermSuggestions();
    public native SentimentSuggestion[] getAdjectiveSuggestions();
    public native SentimentSuggestion[] getPpSuggestions();
    
    /**
     * Defaults below are what init passes when a field is left untouched.
     */
    public String neTag = "NE";                    // Tag for identifying named entities (optional)
    public boolean annotateGlobally = false;
    public boolean annotatePronouns = false;       // Outputs opinions on pronouns
    public boolean ignorePartOfSpeech = false;
    public boolean ignoreRelatedTerms = false;
    public boolean legacyAnnotations = false;      // Outputs document and token annotations in the legacy format
    public boolean notApplicableAnnotations = true; // Outputs document and token annotations for the "not applicable" opinion level
    public boolean normalizeTrustLevels = true;    // Outputs global document and token annotations normalized on the trust levels
    public boolean nounPackage = true;
    public boolean packageCount = false;
    public boolean showPackage = false;
    public boolean suggest = false;
    public boolean summarize = false;
    /**
     * Empty by default; used together with suggest.
     */
    public String suggestOutput = "";
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
