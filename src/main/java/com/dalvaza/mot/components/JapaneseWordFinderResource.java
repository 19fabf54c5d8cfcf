/*
 * Loads a word finder resource natively: allocate passes only the name and expanded path to alloc,
 * with no language argument, and free is native as well.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class JapaneseWordFinderResource extends Resource
{
    public JapaneseWordFinderResource(String name, String path)
    {
        super(name, path);
    }

    @Override
    protected void allocate() throws ResourceNotFoundException
    {
        alloc(getName(), getExpandedPath());
    }

    protected native void alloc(String name, String path);
    @Override protected native void free();

    static {
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }
}
