/*
 * Loads a tokenizer resource natively: allocate passes only the name and expanded path to alloc,
 * with no language argument, and free is native as well.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class JapaneseTokenizerResource extends Resource
{
    public JapaneseTokenizerResource(String name, String path)
    {
        super(name, path, 58);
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
