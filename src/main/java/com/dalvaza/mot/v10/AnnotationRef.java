package com.dalvaza.mot.v10;

/**
 * A reference to an annotation
 */
public class AnnotationRef {

    /**
     * Read id together with token, which says which kind of annotation the id indexes.
     */
    public int id; // The annotation id
    public boolean     token;        // true if the annotation is a token annotation, false if it is morphological features
}
