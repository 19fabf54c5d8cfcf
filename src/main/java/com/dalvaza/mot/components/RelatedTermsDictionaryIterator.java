/*
 * Walks a related-terms lookup through a native cursor. hasNext is the negation of native end, and
 * next reads the current entry with get and then advances with next2. remove is not supported, and
 * the lookup is referenced for the iterator's lifetime.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

import java.util.Iterator;

public class RelatedTermsDictionaryIterator extends GNIObject implements Iterator<RelatedTermsEntry> {
    private RelatedTermsDictionaryLookup _lookup;
    
    public RelatedTermsDictionaryIterator(final RelatedTermsDictionaryLookup lookup) {
        _lookup = lookup;
        init(lookup);
    }
    
    @Override
    public boolean hasNext() {
        return !end();
    }

    @Override
    public RelatedTermsEntry next() {
        // The assert is checked only when assertions are enabled. The entry is read before
        // advancing, so the first call returns the cursor's starting entry.
        assert hasNext();
        final RelatedTermsEntry element = get();
        next2();
        return element;
    }
    
    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
    
    private native boolean end();
    private native RelatedTermsEntry get();
    private native void next2();
    @Override
    protected native void finalize();
    private native void init(RelatedTermsDictionaryLookup lookup);
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
