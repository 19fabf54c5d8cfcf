package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * This Resource encapsulate an internal model that is required to create an JaZhDisambiguisator.
 */
public class JaZhResource extends Resource {
    private static JAXBContext jaxbContext = null;

    /**
     * Created lazily on first call. The synchronized method makes concurrent first callers share a
     * single context.
     */
    public static synchronized JAXBContext getContext() throws JAXBException {
        if (jaxbContext == null) {
            jaxbContext = JAXBContext.newInstance("com.dalvaza.mot.components.jazhdisambiguisation");
        }
        return jaxbContext;
    }

    public JaZhResource(String resourceName, String path) {
        super(resourceName, path);
    }

    /**
     * Unlike the two-argument constructor, this one allocates immediately under the name
     * "default", so a missing file fails at construction.
     */
    public JaZhResource(String resourcePath) throws ResourceNotFoundException {
        // convenience constructor for a single resource: use the default name
        super("default", resourcePath);
        allocate();
    }

    @Override
    protected void allocate() throws ResourceNotFoundException {
        // Native allocation gets the expanded path, not the raw one given to the constructor.
        alloc(getName(), getExpandedPath());
    }

    private native void alloc(String resourceName, String path);

    @Override
    protected native void free();

    static {
        /**
         * Load the native code behind the resource.
         */
        System.loadLibrary("jnicomexaleadmotcomponents");
    }
}
