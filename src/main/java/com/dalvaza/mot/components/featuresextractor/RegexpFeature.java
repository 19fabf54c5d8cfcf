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
 * Triggers a feature with a specific value "value" when a trigger is matched.
 * Stops triggering when the "endTrigger" is met. 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RegexpFeature extends Feature implements com.dalvaza.util.Checkable,java.io.Serializable,exa.bee.Cloneable {
    @XmlAttribute(name="value") 
    public String value;

    /**
     * A single regexp, kept separate from the endTriggers list below. Both are copied and
     * serialized independently.
     */
    @XmlAttribute(name="endTrigger")
    public String endTrigger;

    public RegexpFeature withTrigger(String trigger) {
        this.trigger = trigger;
        return this;
    }
    public RegexpFeature withAnnotation(String annotation) {
        this.annotation = annotation;
        return this;
    }
    public RegexpFeature withDisplay(String display) {
        this.display = display;
        return this;
    }
    public RegexpFeature withLevel(String level) {
        this.level = level;
        return this;
    }


    /**
     * Value of the triggered feature.
     */
    public void setValue(String __value) {
        this.value = __value;
    }
    /**
     * Gets the value of the value property.
     */

    public String getValue() {
        return value;
    }
    /**
     * Value of the triggered feature.
     */
    public RegexpFeature withValue(String __value) {
        this.value = __value;
        return this;
    }
    /**
     * Regexp. While a token matched by this expression is detected, the triggered feature
     * is matched.
    */

    public void setEndTrigger(String __value) {
        this.endTrigger = __value;
    }
    /**
     * Gets the value of the endTrigger property.
     */

    public String getEndTrigger() {
        return endTrigger;
    }
    /**
     * Regexp. While a token matched by this expression is detected, the triggered feature
     * is matched.
    */
    public RegexpFeature withEndTrigger(String __value) {
        this.endTrigger = __value;
        return this;
    }
    /**
     * Anonymous XML type. Each entry is written as a StringValue element in the exa:exa.bee
     * namespace.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name="")
    public static class EndTriggers implements Iterable<exa.bee.StringValue>,java.io.Serializable,exa.bee.Cloneable{
        @XmlElement(name="StringValue",namespace="exa:exa.bee",required=true)     
        protected List<exa.bee.StringValue> stringValue = new ArrayList<exa.bee.StringValue>();

        public EndTriggers() {}


        /**
         * Deep copy: each StringValue is cloned, so edits to the copy do not reach the source. A
         * source with a null list yields an empty list.
         */
        public EndTriggers(EndTriggers other) {
            super();
            if(other.stringValue != null) {
                for( exa.bee.StringValue e : other.stringValue ) {
                    stringValue.add( e.clone() );
                }
            }
        }
        @Override
        public EndTriggers clone() {
            return new EndTriggers(this);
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
            // Returns the live list, not a copy. Adding to it changes this container directly.
            return stringValue;
        }
        /**
         * Null is stored as given. A later iterator(), isEmpty(), asList() or asSet() then throws
         * NullPointerException.
         */
        public void setStringValue(List<exa.bee.StringValue> __value) {
            this.stringValue = __value;
        }
        /**
         * Properties defined in the schema
         */
        public EndTriggers withStringValue(List<exa.bee.StringValue> __value) {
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
            // Duplicates collapse and order is lost. For example, entries "a", "b", "a" give a set
            // of size 2.
            java.util.Set<String> ret = new java.util.HashSet<String>();
            for(exa.bee.StringValue sv : stringValue) {
                ret.add(sv.getValue());
            }
            return ret;
        }

    } 

    /**
     * Starts empty rather than null. setEndTriggers(null) can still null it, which is why the
     * builders and check() test for null.
     */
    @XmlElement(required=true) 
    protected EndTriggers endTriggers = new EndTriggers();


    /**
     * List of end triggers.
    */

    public EndTriggers getEndTriggers() {
        return endTriggers;
    }

    public void setEndTriggers( EndTriggers endTriggers_ ) {
        this.endTriggers = endTriggers_;
    }


    /**
     * List of end triggers.
    */
    public RegexpFeature withEndTriggers(exa.bee.StringValue ...endTriggers_) {
        // Recreates the container if it was set to null, so appending never fails on a missing
        // container.
        if((this.endTriggers) == null) {
            this.endTriggers = new EndTriggers();
        }
        // Entries are stored as given, without cloning. An empty varargs call adds nothing.
        for(exa.bee.StringValue entry : endTriggers_) {
            this.endTriggers.getStringValue().add(entry);
        }
        return this;
    }

    /**
     * Adds all elements of the collection to the list
     */
    public RegexpFeature withEndTriggers(java.util.Collection<exa.bee.StringValue> endTriggers_) {
        if((this.endTriggers) == null) {
            this.endTriggers = new EndTriggers();
        }
        this.endTriggers.getStringValue().addAll(endTriggers_);
        return this;
    }

    /**
     * Replaces the end triggers container
     */
    public RegexpFeature withEndTriggers(EndTriggers collection) {
            // Replaces the container without copying it. The caller's object becomes shared, and
            // null is accepted.
            setEndTriggers(collection);
        return this;
    }

    public RegexpFeature() {}

    public RegexpFeature(RegexpFeature other) {
        super(other);
        this.value = other.value;
        this.endTrigger = other.endTrigger;
        // A null container stays null in the copy. Otherwise it is deep-copied through
        // EndTriggers.clone().
        if(other.endTriggers != null) {
            this.endTriggers = other.endTriggers.clone();
        } else {
            this.endTriggers = null;
        }
    }
    @Override
    public RegexpFeature clone() {
        return new RegexpFeature(this);
    }

    @Override
    public void check(boolean fullCheck, String context) throws com.dalvaza.util.TypedException {
        super.check(fullCheck, context);
        if(context == null) {
            context = "";
        }
        // End triggers are validated only on a full check. Their messages carry the prefix "in
        // RegexpFeature: ".
        if(fullCheck && endTriggers != null) {
            String prevContext = context;
            context = context + "in RegexpFeature: ";
            for(exa.bee.StringValue it : endTriggers) {
                it.check(fullCheck, context);
            }
            context = prevContext;
        }
    }

}
