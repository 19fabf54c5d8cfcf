/*
 * Iterates over a lookup's content as arrays of OntologyElement through a native cursor,
 * optionally limited to one tag. next reads the current array with get and then advances with
 * next2, so hasNext must be checked first. remove is unsupported.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

import java.util.Iterator;

public class OntologyIterator extends GNIObject implements Iterator<OntologyElement[]> {
    public OntologyIterator(OntologyLookup lookup) { 
        _lookup = lookup;
        init(_lookup, null); 
    }
    public OntologyIterator(OntologyLookup lookup, String tag) {
        _lookup = lookup;
        init(_lookup, tag); 
    }
    protected native void finalize();

    public boolean hasNext() { return !end(); }

    public OntologyElement[] next() {
        assert(hasNext());
        OntologyElement[] element = get();
        next2();
        return element;
    }

    public void remove() { throw new UnsupportedOperationException(); }

    /**
     * Holding the lookup keeps it reachable for as long as the iterator is.
     */
    private OntologyLookup _lookup;
    protected native boolean end();
    protected native OntologyElement[] get();
    protected native void next2();
    protected native void init(OntologyLookup lookup, String tag);
    static { System.loadLibrary("jnicomexaleadmotcomponents"); }
}
