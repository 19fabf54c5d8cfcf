package com.dalvaza.mot.components.featuresextractor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Features corresponding to a measure or a quantity.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class  ValuedFeature extends Feature implements com.dalvaza.util.Checkable,java.io.Serializable,exa.bee.Cloneable {
    /**
     * A single unit, kept separate from the units list below. Both are copied and serialized
     * independently.
     */
    @XmlAttribute(name="unit") 
    public String unit;

    /**
     * These builders return ValuedFeature. Subclasses override them with their own return type so
     * that chained calls keep the concrete type.
     */
    public ValuedFeature withTrigger(String trigger) {
        this.trigger = trigger;
        return this;
    }
    public ValuedFeature withAnnotation(String annotation) {
        this.annotation = annotation;
        return this;
    }
    public ValuedFeature withDisplay(String display) {
        this.display = display;
        return this;
    }
    public ValuedFeature withLevel(String level) {
        this.level = level;
        return this;
    }


    /**
     * Unit of the ValuedFeature. If the VF has a Range, this unit corresponds at the list
     * of unit for the Range.
     */
    public void setUnit(String __value) {
        this.unit = __value;
    }
    /**
     * Gets the value of the unit property.
     */

    public String getUnit() {
        return unit;
    }
    /**
     * Unit of the ValuedFeature. If the VF has a Range, this unit corresponds at the list
     * of unit for the Range.
     */
    public ValuedFeature withUnit(String __value) {
        this.unit = __value;
        return this;
    }
    /**
     * Anonymous XML type. Each unit is written as a StringValue element in the exa:exa.bee
     * namespace.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name="")
    public static class Units implements Iterable<exa.bee.StringValue>,java.io.Serializable,exa.bee.Cloneable{
        @XmlElement(name="StringValue",namespace="exa:exa.bee",required=true)     
        protected List<exa.bee.StringValue> stringValue = new ArrayList<exa.bee.StringValue>();

        public Units() {}


        /**
         * Deep copy: each StringValue is cloned. A source with a null list yields an empty list.
         */
        public Units(Units other) {
            super();
            if(other.stringValue != null) {
                for( exa.bee.StringValue e : other.stringValue ) {
                    stringValue.add( e.clone() );
                }
            }
        }
        @Override
        public Units clone() {
            return new Units(this);
        }

        public Iterator<exa.bee.StringValue> iterator() {
            return stringValue.iterator();
        }


        public boolean isEmpty() {
            return stringValue.isEmpty();
        }

        /**
         * Properties defined in the schema
         */

        public List<exa.bee.StringValue> getStringValue() {
            // Returns the live list, not a copy. Mutations go straight into this container.
            return stringValue;
        }
        /**
         * Null is stored as given. A later iteration, isEmpty(), asList() or asSet() then throws
         * NullPointerException.
         */
        public void setStringValue(List<exa.bee.StringValue> __value) {
            this.stringValue = __value;
        }
        /**
         * Properties defined in the schema
         */
        public Units withStringValue(List<exa.bee.StringValue> __value) {
            this.stringValue = __value;
            return this;
        }

        /**
         * Get a list of the contents of this container
         */
        public List<String> asList() {
            List<String> ret = new ArrayList<String>();
            for(exa.bee.StringValue sv : stringValue) {
                ret.add(sv.getValue());
            }
            return ret;
        }

        /**
         * Get a set of the contents of this container
         */
        public java.util.Set<String> asSet() {
            // Duplicate unit names collapse and order is lost.
            java.util.Set<String> ret = new java.util.HashSet<String>();
            for(exa.bee.StringValue sv : stringValue) {
                ret.add(sv.getValue());
            }
            return ret;
        }

    } 

    /**
     * Starts empty rather than null. setUnits(null) can still null it, so the builders and check()
     * test for null.
     */
    @XmlElement(required=true) 
    protected Units units = new Units();


    /**
     * Possible units of the ValuedFeature. If the VF has a Range, this list of
     * unit corresponds at the list of unit for the Range.
    */

    public Units getUnits() {
        return units;
    }

    public void setUnits( Units units_ ) {
        this.units = units_;
    }


    /**
     * Possible units of the ValuedFeature. If the VF has a Range, this list of
     * unit corresponds at the list of unit for the Range.
    */
    public ValuedFeature withUnits(exa.bee.StringValue ...units_) {
        // Recreates the container if it was nulled, so appending never fails. Entries are stored
        // without cloning.
        if((this.units) == null) {
            this.units = new Units();
        }
        for(exa.bee.StringValue entry : units_) {
            this.units.getStringValue().add(entry);
        }
        return this;
    }

    /**
     * Adds all elements of the collection to the list
     */
    public ValuedFeature withUnits(java.util.Collection<exa.bee.StringValue> units_) {
        if((this.units) == null) {
            this.units = new Units();
        }
        this.units.getStringValue().addAll(units_);
        return this;
    }

    /**
     * Replaces the units container
     */
    public ValuedFeature withUnits(Units collection) {
            // Replaces the container by reference, without copying. Null is accepted.
            setUnits(collection);
        return this;
    }

    public ValuedFeature() {}

    public ValuedFeature(ValuedFeature other) {
        super(other);
        this.unit = other.unit;
        // A null container stays null in the copy. Otherwise it is deep-copied through
        // Units.clone().
        if(other.units != null) {
            this.units = other.units.clone();
        } else {
            this.units = null;
        }
    }
    /**
     * Each concrete subclass returns a new instance built by its own copy constructor, which
     * chains back here.
     */
    @Override
    public abstract ValuedFeature clone();

    @Override
    public void check(boolean fullCheck, String context) throws com.dalvaza.util.TypedException {
        super.check(fullCheck, context);
        if(context == null) {
            context = "";
        }
        // Units are validated only on a full check. Their messages carry the prefix "in
        // ValuedFeature: ".
        if(fullCheck && units != null) {
            String prevContext = context;
            context = context + "in ValuedFeature: ";
            for(exa.bee.StringValue it : units) {
                it.check(fullCheck, context);
            }
            context = prevContext;
        }
    }

}
