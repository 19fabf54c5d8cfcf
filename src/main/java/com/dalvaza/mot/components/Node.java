/*
 * Native-backed object that loads the component library on class initialization and exposes one
 * public int field, booleanNode.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class Node extends GNIObject {
    static { System.loadLibrary("jnicomexaleadmotcomponents"); }
    public int booleanNode;
}
