/*
 * Walks the entries of a matcher resource through a native cursor. hasNext asks whether the cursor
 * is at its end. next reads the current entry, restores its atom levels from their kinds, and only
 * then advances.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

import java.util.Iterator;

public class IdentityMatcherIterator extends GNIObject implements Iterator<IdentityMatcherEntry>
{
    static {
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }

    /**
     * Holding the resource in this field keeps it reachable for as long as the iterator is.
     */
    private IdentityMatcherResource _resource;
    public IdentityMatcherIterator(IdentityMatcherResource resource)
    {
        _resource = resource;
        init(_resource);
    }

    public boolean hasNext()
    {
        return !end();
    }

    public IdentityMatcherEntry next()
    {
        // This check runs only when assertions are enabled.
        assert(hasNext());
        IdentityMatcherEntry element = get();
        element.opt = IdentityMatcherAtom.kindToLevel(element.opt);
        if(element instanceof IdentityMatcherRule)
        {
            IdentityMatcherRule rule = (IdentityMatcherRule)element;
            rule.and = IdentityMatcherAtom.kindToLevel(rule.and);
        }
        // The cursor moves only after the current entry has been read and converted.
        next2();
        return element;
    }

    public void remove()
    {
        throw new UnsupportedOperationException();
    }

    private native boolean end();
    private native IdentityMatcherEntry get();
    private native void next2();

    private native void init(IdentityMatcherResource resource);
    @Override protected native void finalize();
}
