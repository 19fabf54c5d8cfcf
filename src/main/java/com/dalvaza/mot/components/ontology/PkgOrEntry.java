/*
 * Abstract base for Pkg and Entry that lets a Pkg hold both kinds of node in one list. It adds
 * only covariant with-methods on top of Modifiable, and its abstract clone forces each subtype to
 * supply the deep copy that Pkg's copy constructor relies on.
 */
package com.dalvaza.mot.components.ontology;

import com.dalvaza.linguistic.v10.Modifiable;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)

public abstract class PkgOrEntry
    extends Modifiable
    implements Checkable, Serializable, exa.bee.Cloneable
{

    @Override
    public PkgOrEntry withModifiedBy(String value) { this.modifiedBy=value; return this; }

    @Override
    public PkgOrEntry withModifiedAt(Long value) { this.modifiedAt=value; return this; }

    public PkgOrEntry() {
    }

    public PkgOrEntry(final PkgOrEntry o) {
    	super(o);
    }

    public abstract PkgOrEntry clone();

    public void check(boolean gen, String where) throws TypedException
    {
        super.check(gen, where);
        if (where == null) {
            where = "";
        }
    }
}
