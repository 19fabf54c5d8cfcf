/*
 * Keeps an ordered, mutable list of SpellCheckEntry items that JAXB binds as repeated child
 * elements. Fluent methods append to the list, the copy constructor clones each entry, and check()
 * validates the entries only when asked to go deep.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
public class SpellCheckWhiteList implements Checkable, Serializable, exa.bee.Cloneable {
    @javax.xml.bind.annotation.XmlElement(name = "SpellCheckEntry", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    public List<SpellCheckEntry> spellCheckEntry = new ArrayList<SpellCheckEntry>();
    
    /**
     * Returns the live list, not a copy, so changes a caller makes through it alter this object
     * directly.
     */
    public List<SpellCheckEntry> getSpellCheckEntry() {
        return spellCheckEntry;
    }

    /**
     * Appends in argument order and keeps duplicates. Calling it with no arguments leaves the list
     * unchanged.
     */
    public SpellCheckWhiteList withSpellCheckEntry(SpellCheckEntry... __values) {
        for (SpellCheckEntry __value : __values) {
            spellCheckEntry.add(__value);
        }
        return this;
    }

    /**
     * ArrayList.addAll throws NullPointerException for a null collection, so a null argument fails
     * here instead of being ignored.
     */
    public SpellCheckWhiteList withSpellCheckEntry(Collection<SpellCheckEntry> __values) {
        spellCheckEntry.addAll(__values);
        return this;
    }
        
    
    public SpellCheckWhiteList() {
    }

    /**
     * Each entry is cloned so the copy shares no entry objects with the source. A null source list
     * leaves this copy with an empty list rather than null, and a null element would throw
     * NullPointerException at it.clone().
     */
    public SpellCheckWhiteList(SpellCheckWhiteList o) {
        if (o.spellCheckEntry != null) {
            for (SpellCheckEntry it: o.spellCheckEntry) {
                spellCheckEntry.add(it.clone());
            }
        }
    }

    @Override
    public SpellCheckWhiteList clone() {
        return new SpellCheckWhiteList(this);
    }

    /**
     * A shallow check does nothing. A deep check passes each entry the caller's prefix followed by
     * "in SpellCheckWhiteList: ".
     */
    public void check(boolean deep, String errorContext) throws TypedException {
        if (errorContext == null) {
            errorContext = "";
        }
        String prevContext = errorContext;
        if (deep && spellCheckEntry != null) {
            errorContext = errorContext.concat("in SpellCheckWhiteList: ");
            for (SpellCheckEntry it: spellCheckEntry) {
                it.check(deep, errorContext);
            }
            errorContext = prevContext;
        }
    }
}
