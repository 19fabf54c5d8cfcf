/*
 * Uses the same cursor pattern as WordDictionaryIterator, but each step returns an array of
 * entries for the current position. hasNext negates end, and next reads with get before advancing
 * with next2. Removal is not supported.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

import java.util.Iterator;

public class WordDictionaryWithMultipleDisplayForms extends GNIObject implements Iterator<WordDictionaryEntry[]> {
    public WordDictionaryWithMultipleDisplayForms(WordDictionaryResource resource, boolean localized, boolean prefix) {
        _resource = resource;
        init(_resource, localized, prefix);
    }

    public WordDictionaryWithMultipleDisplayForms(WordDictionaryResource resource) {
        // Passes false for localized and true for prefix.
        this(resource, false, true);
    }

    @Override
    public boolean hasNext() {
        return !end();
    }

    @Override
    public WordDictionaryEntry[] next() {
        // This check runs only when assertions are enabled.
        assert hasNext();
        WordDictionaryEntry[] element = get();
        // Advancing comes after get so that the array returned belongs to the current position.
        next2();
        return element;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    protected native boolean end();

    protected native WordDictionaryEntry[] get();

    protected native void next2();

    protected native void init(WordDictionaryResource resource, boolean localized, boolean prefix);

    @Override
    protected native void finalize();

    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }

    /**
     * Keeps the resource reachable from Java while this object lives.
     */
    private WordDictionaryResource _resource;
}
