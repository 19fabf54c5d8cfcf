/*
 * Models the top of an ontology document: two separator-matching attributes, then a list of
 * OInclude elements and a list of Pkg elements, each kept in document order. The chaining
 * with-methods append to or overwrite this instance, and clone deep-copies both lists through the
 * copy constructor. check calls Modifiable's check first. Then, only when gen is true, it
 * validates every include and then every package with "in Ontology: " added to the location, so a
 * nested error reads like "in Ontology: in Pkg: attribute 'lang' of Entry: ...".
 */
package com.dalvaza.mot.components.ontology;

import com.dalvaza.linguistic.v10.Modifiable;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)

public class Ontology
    extends Modifiable
    implements Checkable, Serializable, exa.bee.Cloneable
{
    /*
     * TOP LEVEL element for Ontology format.
     * Content is a sequence of includes and packages.
     */
    @XmlAttribute(name="matchOnSeparators")
    public boolean matchOnSeparators=true;

    @XmlAttribute(name="matchOnSeparatorsBut")
    public String matchOnSeparatorsBut;

    @XmlElement(name="OInclude", namespace="exa:com.dalvaza.mot.components.ontology", required=true)
    public List<OInclude> oInclude = new ArrayList<OInclude>();

    @XmlElement(name="Pkg", namespace="exa:com.dalvaza.mot.components.ontology", required=true)
    public List<Pkg> pkg = new ArrayList<Pkg>();

    @Override
    public Ontology withModifiedBy(String value) { this.modifiedBy=value; return this; }

    @Override
    public Ontology withModifiedAt(Long value) { this.modifiedAt=value; return this; }

    public void setMatchOnSeparators(boolean value) {
        this.matchOnSeparators = value;
    }

    public boolean isMatchOnSeparators() {
        return this.matchOnSeparators;
    }

    public Ontology withMatchOnSeparators(boolean value) {
        this.matchOnSeparators = value;
        return this;
    }

    /**
     * Unboxes the argument; a null Boolean raises NullPointerException.
     */
    public Ontology withMatchOnSeparators(Boolean value) {
        this.matchOnSeparators = value;
        return this;
    }

    public void setMatchOnSeparatorsBut(String value) {
        this.matchOnSeparatorsBut = value;
    }

    public String getMatchOnSeparatorsBut() {
        return this.matchOnSeparatorsBut;
    }

    public Ontology withMatchOnSeparatorsBut(String value) {
        this.matchOnSeparatorsBut = value;
        return this;
    }

    /**
     * Returns the live list, so additions made through it are seen by check and clone.
     */
    public List<OInclude> getOInclude() {
        return this.oInclude;
    }

    public Ontology withOInclude(OInclude... values) {
        for (OInclude x: values)
            oInclude.add(x);
        return this;
    }

    public Ontology withOInclude(Collection<OInclude> values) {
        oInclude.addAll(values);
        return this;
    }

    public List<Pkg> getPkg() {
        return this.pkg;
    }

    public Ontology withPkg(Pkg... values) {
        for (Pkg x: values)
            pkg.add(x);
        return this;
    }

    public Ontology withPkg(Collection<Pkg> values) {
        pkg.addAll(values);
        return this;
    }

    public Ontology() {
    }

    public Ontology(final Ontology o) {
    	super(o);
        this.matchOnSeparators=o.matchOnSeparators;
        this.matchOnSeparatorsBut=o.matchOnSeparatorsBut;
        // Includes and packages are cloned element by element, so the copy shares no child
        // objects; Pkg.clone recurses through the whole subtree.
        if (o.oInclude != null) { for (OInclude it:o.oInclude) {this.oInclude.add(it.clone()); } }
        if (o.pkg != null) { for (Pkg it:o.pkg) {this.pkg.add(it.clone()); } }
    }

    public Ontology clone() { return new Ontology(this); }

    public void check(boolean gen, String where) throws TypedException
    {
        super.check(gen, where);
        if (where == null) {
            where = "";
        }
        // With gen false, only the inherited check runs and no children are visited.
        if (gen && oInclude!=null) {
            String where_save = where;
            where = where + "in Ontology: ";
            for (OInclude it:this.oInclude) {
                it.check(gen, where);
            }
            where = where_save;
        }
        // Packages are checked after all includes, so an include problem is reported first.
        if (gen && pkg!=null) {
            String where_save = where;
            where = where + "in Ontology: ";
            for (Pkg it:this.pkg) {
                it.check(gen, where);
            }
            where = where_save;
        }
    }
}
