/*
 * A matcher atom that holds an annotation tag together with the level kept by the base atom.
 */
package com.dalvaza.mot.components;

public class IdentityMatcherAnnotationAtom extends IdentityMatcherAtom
{
    public String tag;

    public IdentityMatcherAnnotationAtom(String tag, String level)
    {
        super(level);
        this.tag = tag;
    }

    static {
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }
}
