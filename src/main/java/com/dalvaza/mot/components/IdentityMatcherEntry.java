package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

/**
 * Common fields of a matcher entry: display form, partial flag, trust level and optional atoms.
 */
public abstract class IdentityMatcherEntry extends GNIObject
{
    public String displayForm;

    public boolean partial;

    public int trustLevel;

    public IdentityMatcherAtom[] opt;

    static { System.loadLibrary( "jnicomexaleadmotcomponents" ); }
}
