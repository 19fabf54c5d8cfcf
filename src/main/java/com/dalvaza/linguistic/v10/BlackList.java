/*
 * Holds a list of Entry elements bound to repeated XML children. Copies clone every entry so each
 * copy owns its own list. check validates each entry only on a deep check, prefixing their
 * messages with "in BlackList: ".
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

@XmlAccessorType(value = XmlAccessType.FIELD)
public class BlackList implements Checkable,Serializable,exa.bee.Cloneable
{
    /**
     * required = true concerns the XML binding; check itself does not reject an empty list.
     */
    @XmlElement(name = "Entry",namespace= "exa:com.dalvaza.linguistic.v10", required = true)
    public List<Entry> entry = new ArrayList<Entry>();

    /**
     * Returns the live list, so changes made through it alter this BlackList.
     */
    public List<Entry> getEntry() { return this.entry; }
    
    public BlackList withEntry(Entry ... __values) { for (Entry __value : __values) { this.entry.add(__value); } return this; }
    public BlackList withEntry(Collection<Entry> __values) { this.entry.addAll(__values); return this; }

    public BlackList()
    {
    }

    public BlackList(final BlackList o)
    {
        // Entries are cloned one by one, so the two lists never share elements; a null element
        // would throw NullPointerException.
        if (o.entry != null) { for (Entry __tmp : o.entry) { entry.add(__tmp.clone()); } }
    }

    @Override
    public BlackList clone()
    {
        return new BlackList(this);
    }

    public void check(final boolean deep, String errorContext) throws TypedException
    {
        if (errorContext == null) { errorContext=""; }
        if (deep && entry != null)
        {
            String prevContext = errorContext;
            errorContext = errorContext + "in BlackList: ";
            for (Entry __tmp : entry) { __tmp.check(deep, errorContext); }
            errorContext = prevContext;
        }
    }
}
