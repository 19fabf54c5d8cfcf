/*
 * Converter whose init hands a native deserializer to native _init. It uses a new
 * BinaryDeserializer with no bytes when the public AbstractDeserializer field is still null.
 */
package com.dalvaza.mot.core;

public class Deserializer extends Converter
{
    static {
        System.loadLibrary("jnicomexaleadmotcore");
    }
    
    public Deserializer(String name, String resource)
    {
        super(name, resource);
    }
    
    //Cette primitive doit etre public la primitive Converter.init l'appelle
    @Override
    public void init(String name, String resource)
    {
        // Assign the field before Converter.init runs, or the fallback is used; MOTPipe.init
        // reaches this method through Converter.init.
        if (AbstractDeserializer == null)
        {
            _deserializer = new BinaryDeserializer();
        }
        else _deserializer = AbstractDeserializer;
        
        _init(name, _deserializer, resource);
    }
    
    private native void _init(String name, AbstractDeserializer deserializer, String resource);
    
    public AbstractDeserializer AbstractDeserializer = null;
    
    protected AbstractDeserializer _deserializer;
    
}
