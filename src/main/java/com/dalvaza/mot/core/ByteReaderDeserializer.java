/*
 * Deserializer reading from a ByteReader. Both constructors store the reader in _reader, or null
 * in the no-argument form, and pass it to native init right after superclass construction.
 */
package com.dalvaza.mot.core;

import exa.io2.ByteReader;

public class ByteReaderDeserializer extends AbstractDeserializer
{
    static {
        System.loadLibrary("jnicomexaleadmotcore");
    }
    
    public ByteReaderDeserializer(ByteReader reader)
    {
        super();
        _reader = reader;
        init(_reader);
    }
    
    public ByteReaderDeserializer()
    {
        super();
        _reader = null;
        init(_reader);
    }
    
    protected native void init(ByteReader reader);

    protected ByteReader _reader; 
}
