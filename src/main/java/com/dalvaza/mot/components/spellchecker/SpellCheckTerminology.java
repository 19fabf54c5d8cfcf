/*
 * XML-bound list of SpellCheckTerm elements, filled by JAXB or through the with-methods that
 * append to one shared list. The copy constructor clones each term so the copy and the source
 * share no entries, and check with deep set passes a context prefix down to every term.
 */
package com.dalvaza.mot.components.spellchecker;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class SpellCheckTerminology implements com.dalvaza.util.Checkable, Serializable, exa.bee.Cloneable {
    @XmlElement(name = "SpellCheckTerm", namespace = "exa:com.dalvaza.mot.components.spellchecker", required = true)
    public List<com.dalvaza.mot.components.spellchecker.SpellCheckTerm> spellCheckTerm = new java.util.ArrayList<com.dalvaza.mot.components.spellchecker.SpellCheckTerm>();

    public List<com.dalvaza.mot.components.spellchecker.SpellCheckTerm> getSpellCheckTerm() {
        // Returns the live list, not a copy, so callers that add or remove through it change this
        // object directly.
        return this.spellCheckTerm;
    }

    public SpellCheckTerminology withSpellCheckTerm(com.dalvaza.mot.components.spellchecker.SpellCheckTerm... __values) {
        for (com.dalvaza.mot.components.spellchecker.SpellCheckTerm __value : __values) {
            // Entries are appended in argument order after any existing ones; duplicates are not
            // merged and null entries are not filtered.
            this.spellCheckTerm.add(__value);
        }
        return this;
    }

    public SpellCheckTerminology withSpellCheckTerm(java.util.Collection<com.dalvaza.mot.components.spellchecker.SpellCheckTerm> __values) {
        // Passing a null collection throws NullPointerException from addAll.
        this.spellCheckTerm.addAll(__values);
        return this;
    }

    
    /**
     * Default constructor
     */
    public SpellCheckTerminology() {
    }

    /**
     * Copy constructor
     */
    public SpellCheckTerminology(SpellCheckTerminology o) {
        // A null source list leaves the copy with its own empty list instead of null.
        if (o.spellCheckTerm != null) {
            for (com.dalvaza.mot.components.spellchecker.SpellCheckTerm it : o.spellCheckTerm) {
                // Each element is cloned, so every entry in the source must be non-null for the
                // copy to succeed.
                this.spellCheckTerm.add(it.clone());
            }
        }
    }

    public SpellCheckTerminology clone() {
        return new SpellCheckTerminology(this);
    }

        public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException {
            errorContext = (errorContext == null) ? "" : errorContext;
            if (deep && spellCheckTerm != null) {
                String prevContext = errorContext;
                // Each term's errors are then reported as "<outer context>in
                // SpellCheckTerminology: …".
                errorContext += "in SpellCheckTerminology: ";
                for (com.dalvaza.mot.components.spellchecker.SpellCheckTerm it : spellCheckTerm) {
                    it.check(deep, errorContext);
                }
                errorContext = prevContext;
            }
        }
    }
