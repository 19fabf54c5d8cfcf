/*
 * Native serializer writing to a ByteWriter. Its only constructor stores the writer in _writer and
 * passes it to native init after superclass construction.
 */
package com.dalvaza.mot.core;

import com.dalvaza.gni.GNINativeObject;

import exa.io2.ByteWriter;

public class ByteWriterSerializer extends GNINativeObject
{
    static {
        System.loadLibrary("jnicomexaleadmotcore");
    }
    
    public ByteWriterSerializer(ByteWriter writer)
    {
        super();
        _writer = writer;
        init(_writer);
    }

    protected native void init(ByteWriter writer);

    
    protected ByteWriter _writer;
}
