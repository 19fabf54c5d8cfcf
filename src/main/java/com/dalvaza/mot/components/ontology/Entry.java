/*
 * Holds one dictionary entry bound to XML through JAXB field access: the attributes display, lang,
 * kind and disabled, plus an ordered list of Form children. The fluent with-methods change this
 * instance and return it so calls can be chained, while the copy constructor behind clone
 * deep-copies the forms. check validates lang and kind, then, only when gen is true, descends into
 * each Form with a longer location prefix so that errors name their path.
 */
package com.dalvaza.mot.components.ontology;

import com.dalvaza.mot.MOTErrors;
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

public class Entry
    extends PkgOrEntry
    implements Checkable, Serializable, exa.bee.Cloneable
{
    @XmlAttribute(name="display")
    public String display;

    @XmlAttribute(name="lang")
    public String lang;

    @XmlAttribute(name="kind")
    public int kind;

    @XmlAttribute(name="disabled")
    public boolean disabled=false;

    @XmlElement(name="Form", namespace="exa:com.dalvaza.mot.components.ontology", required=true)
    public List<Form> form = new ArrayList<Form>();

    @Override
    public Entry withModifiedBy(String value) { this.modifiedBy=value; return this; }

    @Override
    public Entry withModifiedAt(Long value) { this.modifiedAt=value; return this; }

    public void setDisplay(String value) {
        this.display = value;
    }

    public String getDisplay() {
        return this.display;
    }

    public Entry withDisplay(String value) {
        this.display = value;
        return this;
    }

    public void setLang(String value) {
        this.lang = value;
    }

    public String getLang() {
        return this.lang;
    }

    public Entry withLang(String value) {
        this.lang = value;
        return this;
    }

    public void setKind(int value) {
        this.kind = value;
    }

    public int getKind() {
        return this.kind;
    }

    public Entry withKind(int value) {
        this.kind = value;
        return this;
    }

    /**
     * Auto-unboxes the argument, so passing null raises NullPointerException instead of resetting
     * kind.
     */
    public Entry withKind(Integer value) {
        this.kind = value;
        return this;
    }

    public void setDisabled(boolean value) {
        this.disabled = value;
    }

    public boolean isDisabled() {
        return this.disabled;
    }

    public Entry withDisabled(boolean value) {
        this.disabled = value;
        return this;
    }

    public Entry withDisabled(Boolean value) {
        this.disabled = value;
        return this;
    }

    public List<Form> getForm() {
        return this.form;
    }

    /**
     * Appends in argument order without removing existing forms or filtering out duplicates or
     * nulls.
     */
    public Entry withForm(Form... values) {
        for (Form x: values)
            form.add(x);
        return this;
    }

    public Entry withForm(Collection<Form> values) {
        form.addAll(values);
        return this;
    }

    public Entry() {
    }

    public Entry(final Entry o) {
    	super(o);
        this.display=o.display;
        this.lang=o.lang;
        this.kind=o.kind;
        this.disabled=o.disabled;
        // Each form is cloned rather than shared, so changing a Form in the copy leaves the source
        // untouched; a null source list leaves the new list empty.
        if (o.form != null) { for (Form it:o.form) {this.form.add(it.clone()); } }
    }

    public Entry clone() { return new Entry(this); }

    public void check(boolean gen, String where) throws TypedException
    {
        super.check(gen, where);
        if (where == null) {
            where = "";
        }
        {
            // The prefix is restored after each block so that a later check does not inherit the
            // earlier attribute's label.
            String where_save = where;
            where = where + "attribute 'lang' of Entry: ";
            // A null lang is accepted; otherwise it must be exactly two lowercase ASCII letters,
            // e.g. 'en' passes while 'EN' or 'eng' is reported.
            if ( this.lang!=null && !this.lang.matches("[a-z]{2}")) {
                MOTErrors.throwLING_FATAL(where + "value must match '[a-z]{2}': " + this.lang);
            }
            where = where_save;
        }
        {
            String where_save = where;
            where = where + "attribute 'kind' of Entry: ";
            // Zero is allowed; e.g. kind -1 yields "...attribute 'kind' of Entry: value should be
            // >= 0, but is -1".
            if (this.kind<((int)0)) {
                MOTErrors.throwLING_FATAL(where + "value should be >= 0, but is " + this.kind);
            }
            where = where_save;
        }
        // Nested forms are checked only in gen mode, and each receives the prefix plus "in Entry:
        // ".
        if (gen && form!=null) {
            String where_save = where;
            where = where + "in Entry: ";
            for (Form it:this.form) {
                it.check(gen, where);
            }
            where = where_save;
        }
    }
}
