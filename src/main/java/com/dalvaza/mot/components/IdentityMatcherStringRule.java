/*
 * An entry that defines its rule as text, with a language and a display kind.
 */
package com.dalvaza.mot.components;

public class IdentityMatcherStringRule extends IdentityMatcherEntry
{
    public String lang;

    public String rule;

    public int displayKind;

    static { System.loadLibrary( "jnicomexaleadmotcomponents" ); }
}
