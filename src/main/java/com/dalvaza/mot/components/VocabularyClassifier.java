/*
 * Configures a pipeline processor that scores text against a vocabulary resource. The public
 * fields hold its settings, and init passes them in one native call together with the name, the
 * resource and the fields. After that, native methods report token counts, and scores can be read
 * back either by class id or by class name.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class VocabularyClassifier extends Processor {
    /**
     * Set by the constructor. init passes it to checkResource before any native setup, so it must
     * hold a usable resource name by then.
     */
    public String resource = null;
    public String annotationName = "vocabularyclassifier";

    public boolean collapseToken = false;
    public boolean addAnnotationsOnKeywords = false;
    /**
     * Defaults to Integer.MAX_VALUE, as maxKeywords does, so no smaller bound reaches native code
     * unless one is set.
     */
    public int maxAnnotations = Integer.MAX_VALUE;
    public int minTrustLevel = 0;
    public int maxKeywords = Integer.MAX_VALUE;
    public int minKeywords = 0;
    /**
     * Empty arrays rather than null are passed to native init when these fields are left unset.
     */
    public String[] extraPrefixAnnotations = {};
    public int extraAnnotationsMinTrustLevel = 100;
    public int[] excludedLanguages = {};

    public VocabularyClassifier(String name, String resource, String fields) {
        super(name, fields);
        this.resource = resource;
    }

    @Override
    public void init(String name, String[] fields) {
        checkResource(resource);
        // Every field is read at this moment and copied into a single native call, so later
        // changes do not reach native code through this path. minKeywords is passed before
        // maxKeywords, which is the order the native signature declares.
        init(name,
             resource,
             annotationName,
             fields,
             collapseToken,
             addAnnotationsOnKeywords,
             maxAnnotations,
             minTrustLevel,
             minKeywords,
             maxKeywords,
             extraPrefixAnnotations,
             extraAnnotationsMinTrustLevel,
             excludedLanguages);
    }

    public native int getNBToken();
    public native int getNBTokenInVocabulary();
    /**
     * The two overloads route to differently named private natives, one for an int id and one for
     * a String name.
     */
    public double getScore(int classId) {
        return getScoreByClassId(classId);
    }
    public double getScore(String className) {
        return getScoreByClassName(className);
    }

    protected native void init(String name,
                               String resource,
                               String annotationName,
                               String[] fields,
                               boolean collapseToken,
                               boolean addAnnotationsOnKeywords,
                               int maxAnnotations,
                               int minTrustLevel,
                               int minKeywords,
                               int maxKeywords,
                               String[] extraPrefixAnnotations,
                               int extraAnnotationsMinTrustLevel,
                               int[] excludedLanguages);
    /**
     * Native state set up by init is released here, when the garbage collector reclaims this
     * object.
     */
    @Override
    protected native void finalize();
    private native double getScoreByClassId(int classId);
    private native double getScoreByClassName(String className);

    static {
        // Runs once when the class is initialised, before any of its native methods can be linked.
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
