/*
 * An entry with its required atoms in and; the iterator restores their levels.
 */
package com.dalvaza.mot.components;

public class IdentityMatcherRule extends IdentityMatcherEntry
{
    public IdentityMatcherAtom[] and;

    static {
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }
}
