package com.dalvaza.mot.components;

/**
 * Simple container for displayable form Forms are used to store and return list of
 * displayable forms
 * 
 */
public class FreqDForm {

    static {
        // Loaded whenever this class is first used, even though it declares no native methods.
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    /** Constructor */
    public FreqDForm(String value, long frequency) {
        // Values are stored as given; the empty constructor leaves displayForm null and freq 0.
        this.displayForm = value;
        this.freq = frequency;
    }

    /** Empty constructor. */
    public FreqDForm() {
    }

    /** The displayForm frequency. */
    public long freq;
    /** The forms display value. */
    public String displayForm;

}
// end of file FreqDForm.java
