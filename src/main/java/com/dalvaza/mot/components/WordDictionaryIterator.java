/*
 * Adapts a native cursor over a WordDictionaryResource to java.util.Iterator. hasNext negates end,
 * and next reads the current entry with get and then advances with next2. The one-argument
 * constructor passes false for localized and true for prefix.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

import java.util.Iterator;

public class WordDictionaryIterator extends GNIObject implements Iterator<WordDictionaryEntry> {
    public WordDictionaryIterator(WordDictionaryResource resource, boolean localized, boolean prefix) {
        _resource = resource;
        init(_resource, localized, prefix);
    }

    public WordDictionaryIterator(WordDictionaryResource resource) {
        this(resource, false, true);
    }

    @Override
    public boolean hasNext() {
        return !end();
    }

    @Override
    public WordDictionaryEntry next() {
        // This check runs only when assertions are enabled.
        assert hasNext();
        WordDictionaryEntry element = get();
        // get must run before next2 so that the entry returned is the current one, not the one
        // after it.
        next2();
        return element;
    }

    @Override
    public void remove() {
        // Removal is not supported; the cursor only moves forward.
        throw new UnsupportedOperationException();
    }

    protected native boolean end();

    protected native WordDictionaryEntry get();

    protected native void next2();

    protected native void init(WordDictionaryResource resource, boolean localized, boolean prefix);

    @Override
    protected native void finalize();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    /**
     * Keeps the resource reachable from Java while this iterator lives.
     */
    private WordDictionaryResource _resource;
}
