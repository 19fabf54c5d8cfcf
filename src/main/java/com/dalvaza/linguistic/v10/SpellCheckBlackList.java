/*
 * BlackList subtype bound to XML by field access. It narrows the fluent entry adders, copy and
 * clone to return SpellCheckBlackList, so chained calls keep the concrete type.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class SpellCheckBlackList extends BlackList implements Checkable,Serializable,exa.bee.Cloneable {

    /** entry
     */
    @Override
    public SpellCheckBlackList withEntry(Entry... __values) {
        // Appends each argument to the inherited entry collection in argument order; a call with
        // no arguments adds nothing and still returns this.
        for(Entry __value:__values){
            entry.add(__value);
        }
        return this;
    }

    @Override
    public SpellCheckBlackList withEntry(Collection<Entry> __values) {
        entry.addAll(__values);
        return this;
    }

    public SpellCheckBlackList(){}

    /**
     * Copies only through the superclass constructor, since no fields are declared here.
     */
    public SpellCheckBlackList(SpellCheckBlackList o) {
        super(o);
    }

    @Override
    public SpellCheckBlackList clone() {
        return new SpellCheckBlackList(this);
    }

    @Override
    public void check(boolean deep,String ctx) throws TypedException {
        super.check(deep,ctx);
        ctx=ctx==null?"":ctx;
    }

}
