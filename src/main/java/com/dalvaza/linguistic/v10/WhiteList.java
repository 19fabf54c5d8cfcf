/*
 * Holds an ordered list of Entry elements bound by JAXB, with builders that append to it, a copy
 * constructor that clones each entry, and a check that validates the entries only when a deep
 * check is requested.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class WhiteList implements Checkable, Serializable, exa.bee.Cloneable {
    @XmlElement(name = "Entry" , namespace = "exa:com.dalvaza.linguistic.v10" , required=true)
    public List<Entry> entry = new ArrayList<Entry>();

    /**
     * Returns the live list, so changes made through it alter this WhiteList.
     */
    public List<Entry> getEntry() { return entry; }
    public WhiteList withEntry(final Entry... values) { for(Entry value : values) this.entry.add(value); return this; }
    public WhiteList withEntry(final Collection<Entry> values) { this.entry.addAll(values); return this; }
    
    public WhiteList() {}

    public WhiteList(final WhiteList o) {
        // Each Entry is cloned instead of shared; a null element in o's list throws
        // NullPointerException at it.clone().
        if (o.entry!=null) for(Entry it: o.entry) this.entry.add(it.clone());
    }

    @Override
    public WhiteList clone() {
        return new WhiteList(this);
    }

    @Override
    public void check(final boolean deep, String errorContext) throws TypedException {
        if (errorContext == null) errorContext = "";

        // A shallow check does nothing here.
        if (deep && entry!=null) {
            final String prevContext = errorContext; errorContext = errorContext + "in WhiteList: ";
            for(Entry it: entry) it.check(deep, errorContext);
            errorContext = prevContext;
        }
    }
}
