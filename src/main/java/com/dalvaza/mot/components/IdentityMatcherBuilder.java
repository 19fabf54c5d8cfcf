/*
 * Compiles matcher rules natively. Each addRule converts atom levels to kinds, hands the rule to
 * the native builder and returns the int that builder gives back. compile writes the built rules
 * to a destination.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.mot.core.MOTPipeInterface;

public class IdentityMatcherBuilder extends GNIObject
{
    static {
        System.loadLibrary( "jnicomexaleadmotcomponents" );
    }

    public IdentityMatcherBuilder(MOTPipeInterface pipe)
    {
        init(pipe);
    }

    public int addRule(IdentityMatcherAtom[] andAtoms, IdentityMatcherAtom[] optAtoms, String displayForm, boolean partial, int trustLevel)
    {
        // The native side reads kind, so kind must be set from level first; both arrays are
        // changed in place, and a null array stays null.
        andAtoms = IdentityMatcherAtom.levelToKind(andAtoms);
        optAtoms = IdentityMatcherAtom.levelToKind(optAtoms);
        return _addRuleAtom(andAtoms, optAtoms, displayForm, partial, trustLevel);
    }

    public int addRule(String rule, IdentityMatcherAtom[] optAtoms, int displayKind, int lang, String displayForm, boolean partial, int trustLevel)
    {
        optAtoms = IdentityMatcherAtom.levelToKind(optAtoms);
        // Only the optional atoms are converted; the rule text and displayKind are passed as
        // given.
        return _addRuleString(rule, optAtoms, displayKind, lang, displayForm, partial, trustLevel);
    }

    private native int _addRuleAtom(IdentityMatcherAtom[] andAtoms, IdentityMatcherAtom[] optAtoms, String displayForm, boolean partial, int trustLevel);
    private native int _addRuleString(String rule, IdentityMatcherAtom[] optAtoms, int displayKind, int lang, String displayForm, boolean partial, int trustLevel);

    public native void compile(String destination);

    private native void init(MOTPipeInterface pipe);

    @Override protected native void finalize();
}
