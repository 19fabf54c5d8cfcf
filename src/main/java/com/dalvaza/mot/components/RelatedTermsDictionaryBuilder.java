/*
 * Builds a related-terms dictionary through a native builder bound to a pipe and an optional file
 * name. Terms are added one at a time, as a display form or as serialized related-term bytes, with
 * a language code, a frequency and an optional kid that defaults to 0. A batch form takes parallel
 * arrays instead. The builder can be queried for its term count and for a term's value,
 * frequencies and display forms can be updated by kid, and compile saves the dictionary to a file.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.mot.core.MOTPipeInterface;

/**
 * Tools to build related term dictionaries. See {@link RelatedTermsDictResource}.
 */

public class RelatedTermsDictionaryBuilder extends GNIObject {
    public RelatedTermsDictionaryBuilder(final MOTPipeInterface pipe, final String filename) {
        // The field's null initializer runs before this constructor body, so the pipe stored here
        // is kept.
        _pipe = pipe;
        init(pipe, filename);
    }
    
    public RelatedTermsDictionaryBuilder(final MOTPipeInterface pipe) {
        // Passes a null file name to native init.
        this(pipe, null);
    }
    
    public boolean add(final String displayForm, final int lang, final long freq) {
        // Uses kid 0 when none is given; the byte-array overload below does the same.
        return add(displayForm, lang, freq, 0);
    }
    
    public boolean add(final String displayForm, final int lang, final long freq, final int kid) {
        return _addWithDisplayForm(displayForm, lang, freq, kid);
    }

    public boolean add(final byte[] rt, final int lang, final long freq, final int kid) {
        return _addWithRT(rt, lang, freq, kid);
    }

    public boolean add(final byte[] rt, final int lang, final long freq) {
        return add(rt, lang, freq, 0);
    }

    
    /**
     * The three arrays are read in parallel: rts[i] is added with langs[i] and freqs[i].
     */
    public boolean add(final byte[][] rts, final int[] langs, final long[] freqs) {
        return _addWithRTs(rts, langs, freqs);
    }
    
    /**
     * Saves the current dictionary under the given filename.
     * @param filename dictionary filename.
     * @return true if it was saved, false otherwise.
     */
    public native boolean compile(final String filename);
    
    public long getNbRelatedTerms() {
        return _getNbRelatedTerms();
    }
    
    public long get(final byte[] rt, final int lang) {
        return _get(rt, lang);
    }

    private native long _getNbRelatedTerms();
    private native long _get(final byte[] rt, final int lang);

    public void updateFreqDForm(final long kid, final String displayForm, final long freq) {
        _updateFreqDForm(kid, displayForm, freq);
    }
    
    /**
     * Updates entries in parallel: kids[i] gets displayForm[i] and freq[i].
     */
    public void updateFreqDForms(final long[] kids, final String[] displayForm, final long[] freq) {
        _updateFreqDForms(kids, displayForm, freq);
    }

    private native void _updateFreqDForm(final long kid, final String displayForm, final long freq);
    private native void _updateFreqDForms(final long[] kids, final String[] displayForms, final long[] freqs);
            
    private native void init(MOTPipeInterface pipe, String filename);
    private native boolean _addWithDisplayForm(final String displayForm, final int lang, final long freq, final int kid);
    private native boolean _addWithRTs(final byte[][] rts, final int[] langs, final long[] freqs);
    private native boolean _addWithRT(final byte[] rt, final int lang, final long freq, final int kid);
    
    @Override
    protected native void finalize();
    
    /**
     * Holds the pipe given at construction for the lifetime of the builder.
     */
    private MOTPipeInterface _pipe = null;
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
