/*
 * Base for matcher atoms, which hold a level both as text and as an int kind; the static helpers
 * convert between the two in place using DisplayKind.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.v10.DisplayKind;

public abstract class IdentityMatcherAtom {

    public String level;

    /**
     * Transient, so Java serialization skips it; it is filled from level before atoms are passed
     * to native code.
     */
    transient int kind;

    IdentityMatcherAtom(String level)
    {
        this.level = level;
    }

    static IdentityMatcherAtom[] levelToKind(IdentityMatcherAtom[] atoms)
    {
        if(atoms != null)
        {
            for(IdentityMatcherAtom atom: atoms)
            {
                // Atoms with a null level keep their current kind.
                if(atom.level != null) atom.kind = DisplayKind.getKind(atom.level);
            }
        }
        return atoms;
    }

    static IdentityMatcherAtom[] kindToLevel(IdentityMatcherAtom[] atoms)
    {
        if(atoms != null)
        {
            for(IdentityMatcherAtom atom: atoms)
            {
                // Only a missing level is filled, so a level already set in Java is never
                // overwritten.
                if(atom.level == null) atom.level = DisplayKind.getString(atom.kind);
            }
        }
        return atoms;
    }
}
