/*
 * Models a package node of the ontology tree: a path attribute, a disabled flag, a list of
 * OInclude elements, and one mixed, ordered list of child Pkg and Entry nodes. Because Pkg and
 * Entry both extend PkgOrEntry, packages can nest to any depth, and clone and check recurse
 * through that list by dynamic dispatch. readFrom is the entry point that parses such a tree from
 * XML using the ObjectFactory registry.
 */
package com.dalvaza.mot.components.ontology;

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
import javax.xml.bind.annotation.XmlElements;

@XmlAccessorType(XmlAccessType.FIELD)

public class Pkg
    extends PkgOrEntry
    implements Checkable, Serializable, exa.bee.Cloneable
{
    /*
     * Linguistic Info.
     * A Pkg group entries and subPkgs
     */
    @XmlAttribute(name="path")
    public String path;

    @XmlElement(name="OInclude", namespace="exa:com.dalvaza.mot.components.ontology", required=true)
    public List<OInclude> oInclude = new ArrayList<OInclude>();

    /**
     * The element name picks the subtype: a Pkg element becomes a Pkg and an Entry element becomes
     * an Entry, interleaved in the order they appear.
     */
    @XmlElements({
        @XmlElement(name="Pkg", namespace="exa:com.dalvaza.mot.components.ontology", type=Pkg.class),
        @XmlElement(name="Entry", namespace="exa:com.dalvaza.mot.components.ontology", type=Entry.class)
    })
    public List<PkgOrEntry> pkgOrEntry = new ArrayList<PkgOrEntry>();

    @XmlAttribute(name="disabled")
    public boolean disabled=false;

    @Override
    public Pkg withModifiedBy(String value) { this.modifiedBy=value; return this; }

    @Override
    public Pkg withModifiedAt(Long value) { this.modifiedAt=value; return this; }

    public void setPath(String value) {
        this.path = value;
    }

    public String getPath() {
        return this.path;
    }

    public Pkg withPath(String value) {
        this.path = value;
        return this;
    }

    public List<OInclude> getOInclude() {
        return this.oInclude;
    }

    public Pkg withOInclude(OInclude... values) {
        for (OInclude x: values)
            oInclude.add(x);
        return this;
    }

    public Pkg withOInclude(Collection<OInclude> values) {
        oInclude.addAll(values);
        return this;
    }

    public List<PkgOrEntry> getPkgOrEntry() {
        return this.pkgOrEntry;
    }

    /**
     * Accepts either subtype; mixing Pkg and Entry values keeps the argument order.
     */
    public Pkg withPkgOrEntry(PkgOrEntry... values) {
        for (PkgOrEntry x: values)
            pkgOrEntry.add(x);
        return this;
    }

    public Pkg withPkgOrEntry(Collection<PkgOrEntry> values) {
        pkgOrEntry.addAll(values);
        return this;
    }

    public void setDisabled(boolean value) {
        this.disabled = value;
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public Pkg withDisabled(boolean value) {
        this.disabled = value;
        return this;
    }

    public Pkg withDisabled(Boolean value) {
        this.disabled = value;
        return this;
    }

    public Pkg() {
    }

    public Pkg(final Pkg o) {
    	super(o);
        this.path=o.path;
        if (o.oInclude != null) { for (OInclude it:o.oInclude) {this.oInclude.add(it.clone()); } }
        // PkgOrEntry.clone is abstract, so each child's own clone runs, copying nested packages
        // and their entries and forms recursively.
        if (o.pkgOrEntry != null) { for (PkgOrEntry it:o.pkgOrEntry) {this.pkgOrEntry.add(it.clone()); } }
        this.disabled=o.disabled;
    }

    public Pkg clone() { return new Pkg(this); }

    public void check(boolean gen, String where) throws TypedException
    {
        super.check(gen, where);
        if (where == null) {
            where = "";
        }
        // With gen false, neither the includes nor the children are visited; only the inherited
        // check runs.
        if (gen && oInclude!=null) {
            String where_save = where;
            where = where + "in Pkg: ";
            for (OInclude it:this.oInclude) {
                it.check(gen, where);
            }
            where = where_save;
        }
        // Runs after the includes; each child gets "in Pkg: " added, so two nested packages give
        // "in Pkg: in Pkg: " before the child's own label.
        if (gen && pkgOrEntry!=null) {
            String where_save = where;
            where = where + "in Pkg: ";
            for (PkgOrEntry it:this.pkgOrEntry) {
                it.check(gen, where);
            }
            where = where_save;
        }
    }

    /**
     * Builds a fresh JAXBContext and Unmarshaller on every call and does not run check on the
     * result, so callers must validate separately.
     */
    public static Pkg readFrom(java.io.InputStream is) throws javax.xml.bind.JAXBException {
        javax.xml.bind.Unmarshaller unmarshaller = javax.xml.bind.JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller();
        // The root element must unmarshal to a Pkg. Any other root fails the cast with
        // ClassCastException.
        return (Pkg) ((javax.xml.bind.JAXBElement<?>) unmarshaller.unmarshal(is)).getValue();
    }
}
