/*
 * A matcher atom that holds a word value together with the level kept by the base atom.
 */
package com.dalvaza.mot.components;

public class IdentityMatcherWordAtom extends IdentityMatcherAtom
{
    public String value;

    public IdentityMatcherWordAtom(String value, String level)
    {
        super(level);
        this.value = value;
    }

    static {
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }
}
