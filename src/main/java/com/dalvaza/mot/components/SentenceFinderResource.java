/*
 * Native sentence finder resource: allocate passes the name, a null path, the inherited lang and
 * the white and black strings to native alloc. The one-argument constructor leaves both strings
 * empty.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class SentenceFinderResource extends Resource {
    public SentenceFinderResource(String name, String white, String black)
    {
        super(name, null);
        this.white = white;
        this.black = black;
    }
    public SentenceFinderResource(String name)
    {
        super(name, null);
    }
    @Override
    protected void allocate() throws ResourceNotFoundException {
        alloc(getName(), null, lang, white, black);
    }
    protected native void alloc(String name, String path, int lang, String white, String black);
    @Override
    protected native void free();

    private String white="";
    private String black="";
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
