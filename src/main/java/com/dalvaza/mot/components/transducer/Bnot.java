/*
 * A deprecated node, called obsolete by its class doc, that wraps exactly one child boolean
 * pattern. JAXB reads the child from any one of the listed element names into the single field.
 * The copy constructor clones the child. check insists that the child is present and, when
 * recursive, validates the child before it tests for absence.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Obsolete.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@Deprecated
public class Bnot extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable {
    
    /**
     * A single field, not a list, so only one child element is mapped, and it stays null until
     * XML, a setter or withBoolPattern supplies it.
     */
    @XmlElements(value= { 
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="PatternRef",type=PatternRef.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Bor",type=Bor.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Band",type=Band.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Bnot",type=Bnot.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="And",type=And.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Not",type=Not.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Nor",type=Nor.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="TokenKind",type=TokenKind.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Paragraph",type=Paragraph.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Sentence",type=Sentence.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Dash",type=Dash.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Punct",type=Punct.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Digits",type=Digits.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Alnum",type=Alnum.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Alpha",type=Alpha.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="TokenLanguage",type=TokenLanguage.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="AnyToken",type=AnyToken.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="TokenRegexp",type=TokenRegexp.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Word",type=Word.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Annotation",type=Annotation.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="AnnotationRegexp",type=AnnotationRegexp.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Path",type=Path.class),
             @XmlElement(namespace="exa:com.dalvaza.mot.components.transducer",name="Ctx",type=Ctx.class)
    })
    public BoolPattern boolPattern;
    
    @Override // from BoolPattern
    public Bnot withAnchor(boolean value) {
        this.anchor = value;
        return this;
    }
    
    @Override // from BoolPattern
    public Bnot withAnchor(Boolean value) {
        this.anchor = value;
        return this;
    }
    
    @Override // from RulePattern
    public Bnot withPriority(int value) {
        this.priority = value;
        return this;
    }
    
    @Override // from RulePattern
    public Bnot withPriority(Integer value) {
        this.priority = value;
        return this;
    }
    
    @Override // from RulePattern
    public Bnot withName(String value) {
        this.name = value;
        return this;
    }
    
    @Override // from RulePattern
    public Bnot withModifiedBy(String value) {
        this.modifiedBy = value;
        return this;
    }
    
    @Override // from RulePattern
    public Bnot withModifiedAt(Long value) {
        this.modifiedAt = value;
        return this;
    }
    
    /**
     * Accepts null without complaint; only check rejects a missing child.
     */
    public void setBoolPattern(BoolPattern value) {
        this.boolPattern = value;
    }
    
    public BoolPattern getBoolPattern() {
        return this.boolPattern;
    }
    
    /**
     * Same as setBoolPattern, but returns this for chaining.
     */
    public Bnot withBoolPattern(BoolPattern value) {
        this.boolPattern = value;
        return this;
    }
    
    public Bnot() {
        super();
    }
    
    /**
     * A deep copy: the child is cloned, so the two nodes share no subtree, and a null child stays
     * null.
     */
    public Bnot(Bnot other) {
        super(other);
        if(other.boolPattern != null) {
            this.boolPattern = other.boolPattern.clone();
        } else {
            this.boolPattern = null;
        }
    }
    
    @Override
    public Bnot clone() {
        return new Bnot(this); 
    }
    
    @Override
    public void check(boolean recursive, String errors) throws TypedException {
        super.check(recursive, errors);
        if (errors == null)
            errors = "";
        // The child is checked before the null test, and it gets the caller's prefix unchanged:
        // unlike Band, no "in Bnot" context is added, so a child's message does not show this node
        // in its path.
        if(recursive && boolPattern != null) {
                boolPattern.check(recursive, errors);
            }
        // The message is the caller's prefix followed by the fixed text, so errors "rule A: "
        // gives "rule A: missing object: boolPattern"; a null errors was already turned into "".
        String localErrors = errors;
        localErrors += "missing object: boolPattern";
        // This test runs even when recursive is false, so a Bnot without a child fails check on
        // every call.
        if(this.boolPattern == null) 
                    MOTErrors.throwLING_FATAL(localErrors);
        
    }
    
}
