/*
 * Native-only wrapper. newDocument takes a URI, feed and feedWithBytes take text or bytes with an
 * int tids, endDocument returns an int, and setPipe binds a pipe.
 */
package com.dalvaza.mot.core;

import com.dalvaza.gni.GNIObject;

public class Builder extends GNIObject
{
    static {
        System.loadLibrary("jnicomexaleadmotcore");
    }
    
    public native void newDocument(String uri) throws NoSuchMethodException;
    public native void feed(String str, int tids);
    public native void feedWithBytes(byte[] bytes, int tids);
    public native int endDocument();
    public native void setPipe(MOTPipeInterface pipe);
}
