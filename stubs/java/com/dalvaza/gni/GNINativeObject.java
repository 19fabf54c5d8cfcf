/*
 * Stand-in replacement for the maker's JNI base library com.dalvaza.gni, which can't be had.
 */
package com.dalvaza.gni;

/**
 * A native peer released explicitly by nativeFinalize(); subclasses that own children release
 * them first and then call super.nativeFinalize(). The stand-in engine keeps no peer, so there is
 * nothing to free here.
 */
public abstract class GNINativeObject extends GNIObject {
    protected GNINativeObject() {
    }

    public void nativeFinalize() {
    }
}
