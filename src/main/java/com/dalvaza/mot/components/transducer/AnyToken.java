/*
 * A pattern node with no fields of its own; its class doc says it matches any token. It carries
 * only the anchor, priority, name and modification data inherited from BoolPattern and
 * RulePattern. The with-methods override the parent ones so that chained calls keep the AnyToken
 * type, cloning goes through the copy constructor, and check adds no rules to the inherited ones.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A special pattern that matches any token.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
public class AnyToken extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable {
    
    /**
     * The return type narrows to AnyToken, so a chain such as new
     * AnyToken().withAnchor(true).withPriority(2) stays typed as AnyToken.
     */
    @Override // from BoolPattern
    public AnyToken withAnchor(boolean value) {
        this.anchor = value;
        return this;
    }
    
    /**
     * Assigning the Boolean unboxes it, so a null argument throws NullPointerException.
     */
    @Override // from BoolPattern
    public AnyToken withAnchor(Boolean value) {
        this.anchor = value;
        return this;
    }
    
    @Override // from RulePattern
    public AnyToken withPriority(int value) {
        this.priority = value;
        return this;
    }
    
    @Override // from RulePattern
    public AnyToken withPriority(Integer value) {
        this.priority = value;
        return this;
    }
    
    @Override // from RulePattern
    public AnyToken withName(String value) {
        this.name = value;
        return this;
    }
    
    @Override // from RulePattern
    public AnyToken withModifiedBy(String value) {
        this.modifiedBy = value;
        return this;
    }
    
    @Override // from RulePattern
    public AnyToken withModifiedAt(Long value) {
        this.modifiedAt = value;
        return this;
    }
    
    public AnyToken() {
        super();
    }
    
    /**
     * The superclass copy is the whole copy, because this class has no fields of its own.
     */
    public AnyToken(AnyToken other) {
        super(other);
    }
    
    @Override
    public AnyToken clone() {
        return new AnyToken(this); 
    }
    
    @Override
    public void check(boolean recursive, String errors) throws TypedException {
        super.check(recursive, errors);
        if (errors == null)
            errors = "";
    }
    
}
