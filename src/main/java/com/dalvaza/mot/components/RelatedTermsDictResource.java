/*
 * Loads a related-terms dictionary into native code. It can also load extra information that
 * RelatedTermsDictionaryLookup requires.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

/**
 * Related terms dictionary resource used by the {@link RelatedTermsDict} processor.
 */
public class RelatedTermsDictResource extends Resource {
    public boolean loadExtraInfo = false;
    
    public RelatedTermsDictResource(final String name, final String path, final boolean loadExtraInfo) {
        super(name, path);
        this.loadExtraInfo = loadExtraInfo;
    }
    
    /**
     * Leaves loadExtraInfo false, so only the dictionary itself is loaded.
     */
    public RelatedTermsDictResource(final String name, final String path) {
        super(name, path);
    }
    
    @Override
    protected void allocate() throws ResourceNotFoundException {
        alloc(getName(), getExpandedPath());
        
        // Replaces the flag with the native result, so a failed extra-info load sets it to false.
        // RelatedTermsDictionaryLookup then refuses this resource.
        if(loadExtraInfo) {
            loadExtraInfo = _loadExtraInfo(getExpandedPath());
        }
    }
    
    private native void alloc(String name, String path);
    
    private native boolean _loadExtraInfo(String name);
    
    @Override
    protected native void free();
    
    static {
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
