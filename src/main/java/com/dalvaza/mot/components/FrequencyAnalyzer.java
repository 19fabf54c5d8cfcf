package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Java side of the native frequency analyzer.
 * It computes frequencies of annotations on processed documents and can
 * mark documents having too many annotations of a given kind.
 */
public class FrequencyAnalyzer extends Processor {
    static {
	System.loadLibrary("jnicomexaleadmotcomponents");
    }

    /**
     * Retrieves IDF score for the given annotation.
     * @param annotation Annotation to retrieve IDF for.
     * @return IDF score for the given annotation.
     */
    public native double getIdf(String annotation);
    /**
     * Retrieves the tf (term frequency) for given annotation of last
     * document processed.
     * @param annotation Annotation to retrieve TF for.
     * @return TF score for the given annotation.
     */
    public native double getLastDocumentTf(String annotation);
    /**
     * Retrieves the TF-IDF score for given annotation of last
     * processed document.
     * @param annotation Annotation to retrieve TF-IDF for.
     * @return TF-IDF score for the given annotation.
     */
    public native double getLastDocumentTfIdf(String annotation);

    /** Enables the TF-IDF mode. */
    public boolean tfIdf = false;
    /** If tfIdf mode is activated, annotation which occurences will
     * be counted.*/
    public String tfIdfAnnotation;
    /** Annotation paths whose density is analyzed. */
    public String annotationDensity;

    /** Density threshold for the annotations above. */
    public double densityThreshold = 0.0;

    /** The annotation attached to documents that have
     * too many of the above annotations. */
    public String densityOutputAnnotation;

    /** Constructor. */
    public FrequencyAnalyzer(String name, String fields) {
        // Options are public fields. They must be set after construction and before init to take
        // effect.
        super(name, fields);
    }

    @Override
    protected native void finalize();

    @Override
    public void init(String name, String []fields) {
        // The fields are read only here. Changes made after init are not passed on by this class.
        this.init(name, fields, this.tfIdf, this.tfIdfAnnotation,
                  this.annotationDensity, this.densityThreshold,
                  this.densityOutputAnnotation);
    }

    /**
     * Private, so the only way in is through the init override, which supplies the option fields.
     */
    private native void init(String name, String []fields,
                             boolean tfIdf, String tfIdfAnnotation,
                             String annotationDensity,
                             double densityThreshold,
                             String densityOutputAnnotation);
}
