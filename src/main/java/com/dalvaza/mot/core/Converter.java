package com.dalvaza.mot.core;

import com.dalvaza.gni.GNIObject;

public abstract class Converter extends GNIObject
{
    public String name = null;
    public String resource = null;
    
   
    /**
     * The name is not checked here; a null name fails only later, in init().
     */
    public Converter(String _name, String _resource)
    {
        name = _name;
        resource = _resource;
    }
    
    public abstract void init(String name, String resource);
   
    
    /**
     * Any Throwable raised by finalize() is rethrown as an unchecked Error.
     */
    @SuppressWarnings("boxing")
    protected void destroy() {
        try {
            finalize();
        } catch (Throwable t) {
            throw new Error ("Error finalizing MOT converter", t);
        }
    }
    
    //La primitive init sera utilise par la classe MOTPipe
    //Elle masque le vrai init dans lequel on a remonte un
    //point d'entre vers l'API de MOT java.
    //De cette facons les clients de MOT java n'ont jamais a
    //utiliser l'API publique de Converter
    public void init()
    {
        // A missing name is rejected before the native init is reached; a null resource is passed
        // through as is.
        if (name == null)
        {
            throw new RuntimeException("Each converter should have a name!");
        }
        init(name, resource);
    }
}
