/*
 * The abstract base of the boolean pattern nodes, which adds an anchor flag (false by default) to
 * the fields inherited from RulePattern. Its with-methods override RulePattern's to return
 * BoolPattern, and subclasses override them again to return their own type. The copy constructor
 * copies anchor after the RulePattern fields. clone is abstract, so each concrete node supplies
 * its own, which Band and Bnot call to deep-copy their children.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(value = XmlAccessType.FIELD)
public abstract class BoolPattern extends RulePattern implements Checkable, Serializable, exa.bee.Cloneable {
    /**
     * Read from the XML attribute "anchor"; when the attribute is absent, the initializer leaves
     * it false.
     */
    @XmlAttribute(name="anchor")
    public boolean anchor=false;
    
    @Override // from RulePattern
    public BoolPattern withPriority(int value) {
        this.priority = value;
        return this;
    }
    
    @Override // from RulePattern
    public BoolPattern withPriority(Integer value) {
        this.priority = value;
        return this;
    }
    
    @Override // from RulePattern
    public BoolPattern withName(String value) {
        this.name = value;
        return this;
    }
    
    @Override // from RulePattern
    public BoolPattern withModifiedBy(String value) {
        this.modifiedBy = value;
        return this;
    }
    
    @Override // from RulePattern
    public BoolPattern withModifiedAt(Long value) {
        this.modifiedAt = value;
        return this;
    }
    
    public void setAnchor(boolean value) {
        this.anchor = value;
    }
    
    public boolean isAnchor() {
        return this.anchor;
    }
    
    public BoolPattern withAnchor(boolean value) {
        this.anchor = value;
        return this;
    }
    
    /**
     * Unboxing the Boolean throws NullPointerException if the argument is null.
     */
    public BoolPattern withAnchor(Boolean value) {
        this.anchor = value;
        return this;
    }
    
    public BoolPattern() {
        super();
    }
    
    /**
     * Subclass copy constructors call this first, so anchor and the RulePattern fields are already
     * copied before they copy their own fields.
     */
    public BoolPattern(BoolPattern other) {
        super(other);
        this.anchor = other.anchor;
    }
    
    /**
     * Declared with the BoolPattern return type, so container nodes get a BoolPattern from
     * it.clone() without a cast.
     */
    @Override
    public abstract BoolPattern clone();
    
    /**
     * Adds no rules of its own; it forwards to RulePattern's check with the caller's recursive
     * flag and prefix unchanged.
     */
    @Override
    public void check(boolean recursive, String errors) throws TypedException {
        super.check(recursive, errors);
        if (errors == null)
            errors = "";
    }
}
