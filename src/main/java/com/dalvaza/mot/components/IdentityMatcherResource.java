/*
 * Loads a matcher resource natively: allocate passes the name, the expanded path and the inherited
 * lang field to alloc, and free is native as well.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class IdentityMatcherResource extends Resource
{
    static {
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }

    public IdentityMatcherResource(String name, String path)
    {
        super(name, path);
    }

    @Override
    protected void allocate() throws ResourceNotFoundException
    {
        alloc(getName(), getExpandedPath(), lang);
    }

    private native void alloc(String name, String path, int lang);
    @Override protected native void free();
}
