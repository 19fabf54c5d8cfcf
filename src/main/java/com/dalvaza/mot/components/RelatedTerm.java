package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

/**
 * Java Class for related terms. See {@link RelatedTerms} and {@link RelatedTermsDict}
 */
public class RelatedTerm extends GNIObject {
    /**
     * A plain pair of a related term value and its display form.
     */
    public String value;
    public String displayForm;

    /**
     * Leaves both fields null.
     */
    public RelatedTerm() {
    }
    
    public RelatedTerm(String value, String displayForm) {
        this.value = value;
        this.displayForm = displayForm;
    }
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
