package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import exa.bee.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
public class RegexpEntity
extends SimpleEntity
implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * Wrapper holding the end triggers as StringValue elements in the exa:exa.bee namespace.
     * Iterating it walks that list in order.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class EndTriggers
    implements Iterable<StringValue>, Serializable, exa.bee.Cloneable {

        @XmlElement(name = "StringValue", namespace = "exa:exa.bee", required = true)
        protected List<StringValue> stringValue =
        new ArrayList<StringValue>();

        public EndTriggers() {
            super();
        }

        /**
         * Deep copy: each element is cloned, so edits to the copy's triggers do not reach o. A
         * null list in o leaves this copy with an empty list. A null element throws
         * NullPointerException.
         */
        public EndTriggers(final EndTriggers o) {
            super();
            if(null != o.stringValue) {
                for(final StringValue e: o.stringValue) {
                    this.stringValue.add(e.clone());
                }
            }
        }

        public EndTriggers clone() {
            return new EndTriggers(this);
        }

        @Override
        public Iterator<StringValue> iterator() {
            return stringValue.iterator();
        }

        public boolean isEmpty() {
            return stringValue.isEmpty();
        }

        /**
         * Gets the value of the stringValue property.
         * 
         */
        public List<StringValue> getStringValue() {
            // Returns the live list, not a copy. Adding to it changes this wrapper, which is how
            // the withEndTriggers methods of RegexpEntity append.
            return this.stringValue;
        }

        /**
         * Sets the value of the stringValue property.
         * 
         */
        public void setStringValue(final List<StringValue> value) {
            // Stores the caller's list itself, so later changes the caller makes show here. A null
            // list makes iterator and isEmpty throw.
            this.stringValue = value;
        }

        /**
         * Sets the value of the stringValue property.
         * 
         */
        public EndTriggers withStringValue(final List<StringValue> value) {
            this.stringValue = value;
            return this;
        }

        /**
         * 
         * Returns value as a list of String.
         *     
         */
        public List<String> asList() {
            // Keeps the list's order and duplicates.
            final List<String> result = new ArrayList<String>();
            for(final StringValue v : getStringValue()) {
                result.add(v.getValue());
            }
            return result;
        }

        /**
         * 
         * Returns value as a set of String.
         *     
         */
        public Set<String> asSet() {
            // Duplicates collapse and order is not kept. For example, triggers a, b, a give a
            // two-element set.
            final Set<String> result = new HashSet<String>();
            for(final StringValue v : getStringValue()) {
                result.add(v.getValue());
            }
            return result;
        }

    }

    @XmlAttribute(name = "value")
    public String value;
    @XmlAttribute(name = "endTrigger")
    public String endTrigger;
    /**
     * Starts as an empty wrapper, so getEndTriggers is non-null on a fresh instance.
     * setEndTriggers(null), or copying an instance whose wrapper is null, undoes that.
     */
    @XmlElement(required = true)
    protected EndTriggers endTriggers = new EndTriggers();

    @Override
    public RegexpEntity withTrigger(final String trigger) {
        this.trigger = trigger;
        return this;
    }

    @Override
    public RegexpEntity withLeftContext(final String leftContext) {
        this.leftContext = leftContext;
        return this;
    }

    @Override
    public RegexpEntity withAnnotation(final String annotation) {
        this.annotation = annotation;
        return this;
    }

    @Override
    public RegexpEntity withDisplay(final String display) {
        this.display = display;
        return this;
    }

    @Override
    public RegexpEntity withMatchMode(final String matchMode) {
        this.matchMode = matchMode;
        return this;
    }

    @Override
    public RegexpEntity withName(final String name) {
        this.name = name;
        return this;
    }

    @Override
    public RegexpEntity withModifiedBy(final String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    @Override
    public RegexpEntity withModifiedAt(final Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public void setValue(final String value) {
        this.value = value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public RegexpEntity withValue(final String value) {
        setValue(value);
        return this;
    }

    /**
     * Gets the value of the endTrigger property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndTrigger() {
        return endTrigger;
    }

    /**
     * Sets the value of the endTrigger property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public void setEndTrigger(final String value) {
        this.endTrigger = value;
    }

    /**
     * Sets the value of the endTrigger property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public RegexpEntity withEndTrigger(final String value) {
        setEndTrigger(value);
        return this;
    }

    /**
     * Gets the value of the endTriggers property.
     * 
     * @return
     *     possible object is
     *     {@link EndTriggers }
     *     
     */
    public EndTriggers getEndTriggers() {
        return endTriggers;
    }

    /**
     * Sets the value of the endTriggers property.
     * 
     * @param value
     * allowed object is
     * {@link EndTriggers }
     *     
     */
    public void setEndTriggers(final EndTriggers value) {
        this.endTriggers = value;
    }

    /**
     * Adds values to the endTriggers property.
     * 
     * @param value
     * allowed object is
     * {@link StringValue }
     *     
     */
    public RegexpEntity withEndTriggers(final StringValue... value) {
        // Appends rather than replaces. A null wrapper is created first so the first add does not
        // fail.
        if (endTriggers == null) {
            endTriggers = new EndTriggers();
        }
        for (final StringValue e : value) {
            endTriggers.getStringValue().add(e);
        }
        return this;
    }

    /**
     * Adds values to the endTriggers property.
     * 
     * @param value
     * allowed object is
     * {@link StringValue }
     *     
     */
    public RegexpEntity withEndTriggers(final Collection<StringValue> value) {
        if (endTriggers == null) {
            endTriggers = new EndTriggers();
        }
        // A null collection throws NullPointerException from addAll.
        endTriggers.getStringValue().addAll(value);
        return this;
    }

    /**
     * Sets the value of the endTriggers property.
     * 
     * @param value
     * allowed object is
     * {@link EndTriggers }
     *     
     */
    public RegexpEntity withEndTriggers(final EndTriggers value) {
        // Unlike the other two overloads, this replaces the whole wrapper and drops any triggers
        // already added.
        setEndTriggers(value);
        return this;
    }

    public RegexpEntity() {
        super();
    }

    public RegexpEntity(final RegexpEntity o) {
        super(o);
        this.value = o.value;
        this.endTrigger = o.endTrigger;
        // Null is kept as null instead of falling back to the empty default, so the copy matches o
        // exactly.
        if(null != o.endTriggers) {
            this.endTriggers = o.endTriggers.clone();
        } else {
            this.endTriggers = null;
        }
    }

    @Override
    public RegexpEntity clone() {
        return new RegexpEntity(this);
    }

    @Override
    public void check(boolean deep, String errorContext)
    throws TypedException {
        // The parent sees the caller's errorContext, null included, before the local default is
        // applied.
        super.check(deep, errorContext);
        if(errorContext == null) {
            errorContext = "";
        }
        if(deep && endTriggers != null) {
            final String old = errorContext;
            // Nested checks get this prefix. The saved value is restored after the loop, so
            // anything checked later in this method uses the caller's prefix.
            errorContext += "in RegexpEntity: ";
            for(final StringValue it : endTriggers) {
                it.check(deep, errorContext);
            }
            errorContext = old;
        }
    }

}
