/*
 * Deserializer over a byte array. Each constructor keeps the array in _bytes, or null in the
 * no-argument form, and passes it to native init.
 */
package com.dalvaza.mot.core;

public class BinaryDeserializer extends AbstractDeserializer
{
    static {
        System.loadLibrary("jnicomexaleadmotcore");
    }

    public BinaryDeserializer(byte[] bytes)
    {
        super();
        _bytes = bytes;
        init(_bytes);
    }
    
    public BinaryDeserializer()
    {
        super();
        _bytes = null;
        init(_bytes);
    }
    
    protected native void init(byte[] bytes);

    
    protected byte[] _bytes;

}
