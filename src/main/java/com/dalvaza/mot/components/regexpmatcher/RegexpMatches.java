/*
 * Holds a list of RegexpMatch elements together with the modification data inherited from
 * Modifiable. The overridden withModifiedBy and withModifiedAt setters return this type so that
 * calls can be chained. The copy constructor, used by clone, copies each entry through its own
 * clone. check runs the superclass check first, then, only when deep, checks every entry under an
 * added context prefix.
 */
package com.dalvaza.mot.components.regexpmatcher;

import com.dalvaza.linguistic.v10.Modifiable;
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
public class RegexpMatches extends Modifiable implements Checkable, Serializable, exa.bee.Cloneable
{
    @Override
    public RegexpMatches withModifiedBy(String value)
    {
        this.modifiedBy=value;
        return this;
    }
    @Override
    public RegexpMatches withModifiedAt(Long value)
    {
        this.modifiedAt=value;
        return this;
    }
    /**
     * Starts as an empty list, so the getter and the with methods work on a fresh object.
     */
    @XmlElement(name = "RegexpMatch", namespace = "exa:com.dalvaza.mot.components.regexpmatcher", required = true)
    public List<RegexpMatch> regexpMatch=new ArrayList<RegexpMatch>();

    public RegexpMatches()
    {
        super();
    }

    public List<RegexpMatch> getRegexpMatch()
    {
        // Returns the live list; changes through it change this object.
        return regexpMatch;
    }

    /**
     * Appends in argument order and keeps duplicates.
     */
    public RegexpMatches withRegexpMatch(RegexpMatch... values)
    {
        for (RegexpMatch v : values)
        {
            regexpMatch.add(v);
        }
        return this;
    }

    public RegexpMatches withRegexpMatch(Collection<RegexpMatch> values)
    {
        // A null collection throws NullPointerException.
        regexpMatch.addAll(values);
        return this;
    }

    public RegexpMatches(RegexpMatches o)
    {
        super(o);
        // The guard is needed because the public field can be set to null; cloning each entry
        // keeps the copy from sharing RegexpMatch objects with o.
        if(null!=o.regexpMatch)
            for(RegexpMatch _v: o.regexpMatch)
            {
                this.regexpMatch.add(_v.clone());
            }
    }

    @Override
    public RegexpMatches clone()
    {
        return new RegexpMatches(this);
    }

    @Override
    public void check(boolean deep,String errorContext) throws TypedException
    {
        // The superclass sees the caller's context before any prefix or null replacement.
        super.check(deep,errorContext);
        if (errorContext == null)
            errorContext = "";
        // A shallow check leaves the entries unchecked.
        if (deep)
        {
            if(null!=regexpMatch)
            {
                String e = errorContext;
                // With an empty context, a bad lang reports "in RegexpMatches: attribute 'lang' of
                // RegexpMatch: value must match '[a-z]{2}': EN".
                errorContext = errorContext + "in RegexpMatches: ";
                for(RegexpMatch o: regexpMatch)
                {
                    o.check(deep,errorContext);
                }
                errorContext = e;
            }
        }
    }
}
