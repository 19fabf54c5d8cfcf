/*
 * Holds an array of matcher entries, typed by their common abstract base.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class IdentityMatcherRules extends GNIObject
{
    static{ System.loadLibrary("jnicomexaleadmotcomponents"); }

    public IdentityMatcherEntry[] entries;
}
