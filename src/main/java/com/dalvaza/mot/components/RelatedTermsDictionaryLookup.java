/*
 * Gives read access to a related-terms dictionary resource that was loaded with extra information.
 * Native init binds the resource, and native methods look up display form, frequency and best id
 * by kid or match form. Iteration creates a native-cursor iterator over all entries, and dump
 * prints each entry.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.lang.Language;
import com.dalvaza.mot.core.MOTPipeInterface;

import java.util.Iterator;

public class RelatedTermsDictionaryLookup extends GNIObject implements Iterable<RelatedTermsEntry> {
    private RelatedTermsDictResource _resource;
    
    public RelatedTermsDictionaryLookup(final RelatedTermsDictResource resource) {
        // Rejects a resource whose extra-information load was not requested or failed;
        // RelatedTermsDictResource sets the flag to false on failure.
        if(!resource.loadExtraInfo) {
            throw new RuntimeException("Resource does not contains extra information");
        }
        _resource = resource;
        init(resource);
    }

    @Override
    public Iterator<RelatedTermsEntry> iterator() {
        return new RelatedTermsDictionaryIterator(this);
    }
    
    public native String getDisplayForm(int kid);
    public native long getFreq(int kid);
    public native int getBestId(MOTPipeInterface pipe, String matchForm, int lang);
    public native boolean isEmpty();
    
    public void dump() {
        for(final RelatedTermsEntry e : this) {
            try {
                System.out.println("Related Term Kid[" + e.kid + "] Lang[" + Language.name(e.lang) + "] DisplayForm[" + e.displayForm + "] matchForm[" + e.matchForm + "] Freq[" + e.freq + "]");
            } catch (final Exception ex) {
                // When assertions are off, an entry that fails to format is skipped and printing
                // continues.
                assert(false);
            }
        }
    }
    
    private native void init(RelatedTermsDictResource resource);
    @Override
    protected native void finalize();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
