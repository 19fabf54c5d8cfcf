/*
 * Native-backed base for deserializers; its native library loads when the class initializes.
 */
package com.dalvaza.mot.core;

import com.dalvaza.gni.GNINativeObject;

public abstract class AbstractDeserializer extends GNINativeObject
{
    static {
        System.loadLibrary("jnicomexaleadmotcore");
    }
}
