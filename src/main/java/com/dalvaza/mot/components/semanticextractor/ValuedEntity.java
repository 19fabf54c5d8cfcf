/*
 * Holds an entity that carries a single unit and right-context string plus lists of alternative
 * units and right contexts, on top of the fields inherited from SimpleEntity. JAXB binds it field
 * by field: the single strings become attributes, and each list becomes an element wrapping
 * StringValue children. The list holders Units and RightContexts have the same shape and are
 * deep-copied by the copy constructor, so a clone never shares StringValue objects with its
 * source. The inherited with* setters are overridden to return ValuedEntity, so a chain of calls
 * can go on to withUnit or withRightContexts. check first runs the inherited checks and then, only
 * in deep mode, checks each StringValue of both lists.
 */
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

/**
 *
 * ValuedEntity is a class used for tagging entities that should be interpreted
 * using their specific meaning, given their units or the meaning of words on
 * their right (such as new adjectives that precise their types).
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class ValuedEntity extends SimpleEntity implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * unit: the unit name used for the entity
     *
     */
    @XmlAttribute(name = "unit")
    public String unit;



    /**
     * Holder for the unit list, marshalled as "StringValue" elements in the exa:exa.bee namespace;
     * the empty type name makes it an anonymous XML type, and being Iterable lets check loop over
     * it directly.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Units implements Iterable<StringValue>, Serializable, exa.bee.Cloneable {
        @XmlElement(name = "StringValue", namespace = "exa:exa.bee", required = true)
        protected List<StringValue> stringValue = new ArrayList<StringValue>();

        public Units() {
        }
        
        /**
         * Clones every StringValue, so editing the copy's elements leaves the source untouched; a
         * source whose list was set to null yields a copy with an empty list, not a null one.
         */
        @SuppressWarnings("CopyConstructorMissesField")
        public Units(final Units _that) {
            if(_that.stringValue != null) {
                for(StringValue it: _that.stringValue) {
                    this.stringValue.add(it.clone());
                }
            }
        }

        /**
         * Goes through the copy constructor, so a clone is deep down to each StringValue.
         */
        @Override
        public Units clone() {
            return new Units(this);
        }

        
        @Override
        public Iterator<StringValue> iterator() {
            // Iterates the live list, so removing through the iterator changes this holder.
            return stringValue.iterator();
        }




        public boolean isEmpty() {
            return stringValue.isEmpty();
        }


        /**
         * Returns the stored list itself, not a copy; the varargs and collection forms of
         * withUnits append through it.
         */
        public List<StringValue> getStringValue() {
            return stringValue;
        }

        /**
         * Stores the caller's list as given, so later changes the caller makes to that list show
         * up here.
         */
        public void setStringValue(List<StringValue> value) {
            stringValue = value;
        }

        public Units withStringValue(List<StringValue> value) {
            stringValue = value;
            return this;
        }




        /**
         * Keeps list order and duplicates, e.g. units "kg","kg","lb" give ["kg","kg","lb"].
         */
        public List<String> asList() {
            List<String> ret = new ArrayList<String>();
            for(StringValue sv: stringValue) {
                ret.add(sv.getValue());
            }
            return ret;
        }


        /**
         * Drops duplicates and order, e.g. "kg","kg","lb" give a two-element set.
         */
        public Set<String> asSet() {
            Set<String> ret = new HashSet<String>();
            for(StringValue sv: stringValue) {
                ret.add(sv.getValue());
            }
            return ret;
        }

    }


    /**
     * units: string value for the new attribute of the entity given its associated case.
     * It usually matches appositions or adjective-extensions but it could be set using
     * other constructs.
     *
     */
    @XmlElement(required = true)
    protected Units units = new Units();



    /**
     * right context: literal string next to the entity that is used for
     * identifying the entity.
     *
     */
    @XmlAttribute(name = "rightContext")
    public String rightContext;



    /**
     * Holder for the right-context list, built the same way as Units: same XML element name and
     * namespace, deep copy by cloning each StringValue, and live-list getter.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class RightContexts implements Iterable<StringValue>, Serializable, exa.bee.Cloneable {
        @XmlElement(name = "StringValue", namespace = "exa:exa.bee", required = true)
        protected List<StringValue> stringValue = new ArrayList<StringValue>();

        public RightContexts() {
        }
        
        /**
         * A null list in the source gives an empty list in the copy; every element is cloned.
         */
        @SuppressWarnings("CopyConstructorMissesField")
        public RightContexts(final RightContexts _that) {
            if(_that.stringValue != null) {
                for(StringValue it: _that.stringValue) {
                    this.stringValue.add(it.clone());
                }
            }
        }

        @Override
        public RightContexts clone() {
            return new RightContexts(this);
        }

        
        @Override
        public Iterator<StringValue> iterator() {
            return stringValue.iterator();
        }




        public boolean isEmpty() {
            return stringValue.isEmpty();
        }


        /**
         * Live list; the varargs and collection forms of withRightContexts append through it.
         */
        public List<StringValue> getStringValue() {
            return stringValue;
        }

        public void setStringValue(List<StringValue> value) {
            stringValue = value;
        }

        public RightContexts withStringValue(List<StringValue> value) {
            stringValue = value;
            return this;
        }




        public List<String> asList() {
            List<String> ret = new ArrayList<String>();
            for(StringValue sv: stringValue) {
                ret.add(sv.getValue());
            }
            return ret;
        }


        /**
         * As with Units.asSet, equal strings collapse into one entry.
         */
        public Set<String> asSet() {
            Set<String> ret = new HashSet<String>();
            for(StringValue sv: stringValue) {
                ret.add(sv.getValue());
            }
            return ret;
        }

    }


    /**
     * possible different right contexts.
     *
     */
    @XmlElement(required = true)
    protected RightContexts rightContexts = new RightContexts();




    /**
     * Narrows the return type to ValuedEntity so a builder chain can continue with this class's
     * own with* methods.
     */
    @Override
    public ValuedEntity withTrigger(final String value) {
        this.trigger = value;
        return this;
    }


    @Override
    public ValuedEntity withLeftContext(final String value) {
        this.leftContext = value;
        return this;
    }


    @Override
    public ValuedEntity withAnnotation(final String value) {
        this.annotation = value;
        return this;
    }


    @Override
    public ValuedEntity withDisplay(final String value) {
        this.display = value;
        return this;
    }


    @Override
    public ValuedEntity withMatchMode(final String value) {
        this.matchMode = value;
        return this;
    }


    @Override
    public ValuedEntity withName(final String value) {
        this.name = value;
        return this;
    }


    @Override
    public ValuedEntity withModifiedBy(final String value) {
        this.modifiedBy = value;
        return this;
    }


    @Override
    public ValuedEntity withModifiedAt(final Long value) {
        this.modifiedAt = value;
        return this;
    }


    /**
     * Sets the unit value for this entity.
     *
     */
    public void setUnit(final String value) {
        this.unit = value;
    }


    /**
     * unit: the unit name used for the entity
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUnit() {
        return unit;
    }


    /**
     * Sets the single unit string only; the units list is left as it is.
     */
    public ValuedEntity withUnit(final String value) {
        this.unit = value;
        return this;
    }


    /**
     * @see #units
     *
     * @return units
     */
    public Units getUnits() {
        return units;
    }

    /**
     * @see #units
     *
     * @param value units
     */
    public void setUnits(final Units value) {
        this.units = value;
    }


    /**
     * Appends to the existing list rather than replacing it; the holder is created first because
     * setUnits or the copy constructor may have left it null.
     */
    public ValuedEntity withUnits(final StringValue... values) {
        if (units == null) {
            units = new Units();
        }
        for (final StringValue value: values) {
            units.getStringValue().add(value);
        }
        return this;
    }

    public ValuedEntity withUnits(final Collection<StringValue> values) {
        if (units == null) {
            units = new Units();
        }
        units.getStringValue().addAll(values);
        return this;
    }



    /**
     * Replaces the whole holder, unlike the varargs and collection forms, which add to it; passing
     * null leaves units null until one of those forms recreates it.
     */
    public ValuedEntity withUnits(final Units value) {
        setUnits(value);
        return this;
    }


    /**
     * Sets the rightContext value for this entity.
     *
     */
    public void setRightContext(final String value) {
        this.rightContext = value;
    }


    /**
     * right context: literal string next to the entity that is used for
     * identifying the entity.
     *
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getRightContext() {
        return rightContext;
    }


    public ValuedEntity withRightContext(final String value) {
        this.rightContext = value;
        return this;
    }


    /**
     * @see #rightContexts
     *
     * @return rightContexts
     */
    public RightContexts getRightContexts() {
        return rightContexts;
    }

    /**
     * @see #rightContexts
     *
     * @param value rightContexts
     */
    public void setRightContexts(final RightContexts value) {
        this.rightContexts = value;
    }


    /**
     * Appends to the right-context list, creating the holder first if it was set to null.
     */
    public ValuedEntity withRightContexts(final StringValue... values) {
        if (rightContexts == null) {
            rightContexts = new RightContexts();
        }
        for (final StringValue value: values) {
            rightContexts.getStringValue().add(value);
        }
        return this;
    }

    public ValuedEntity withRightContexts(final Collection<StringValue> values) {
        if (rightContexts == null) {
            rightContexts = new RightContexts();
        }
        rightContexts.getStringValue().addAll(values);
        return this;
    }



    /**
     * Replaces the holder; it does not merge with the entries already present.
     */
    public ValuedEntity withRightContexts(final RightContexts value) {
        setRightContexts(value);
        return this;
    }


    /**
     * Constructor.
     *
     */
    public ValuedEntity() {
        super();
    }
    
    /**
     * Strings are copied by reference since they are immutable, while both lists are cloned
     * element by element; a null list in the source stays null.
     */
    @SuppressWarnings("CopyConstructorMissesField")
    public ValuedEntity(final ValuedEntity _that) {
        super(_that);
        this.unit = _that.unit;
        this.units = _that.units==null ? null : _that.units.clone();
        this.rightContext = _that.rightContext;
        this.rightContexts = _that.rightContexts==null ? null : _that.rightContexts.clone();
    }
    
    /**
     * Subclasses must supply clone, typically by calling the copy constructor so the lists are
     * copied deeply.
     */
    @Override
    public abstract ValuedEntity clone();

    @Override
    public void check(final boolean deep, final String errorContext) throws TypedException {
        super.check(deep, errorContext);
        // A null context becomes "", so a deep check with null context reports StringValue
        // problems under "in ValuedEntity: ".
        String _errorContext = errorContext==null ? "" : errorContext;

        // The list checks run only when deep is true; a shallow check validates nothing beyond the
        // inherited fields.
        if(deep && units != null) {
            String prevContext = _errorContext;
            _errorContext = _errorContext + "in ValuedEntity: ";
            for(final StringValue it: units) {
                it.check(deep, _errorContext);
            }
            // Restoring the base prefix keeps the right-context block from inheriting the units
            // prefix, so it does not read "in ValuedEntity: in ValuedEntity: ".
            _errorContext = prevContext;
        }

        if(deep && rightContexts != null) {
            String prevContext = _errorContext;
            _errorContext = _errorContext + "in ValuedEntity: ";
            for(final StringValue it: rightContexts) {
                it.check(deep, _errorContext);
            }
            _errorContext = prevContext;
        }

    }


}
