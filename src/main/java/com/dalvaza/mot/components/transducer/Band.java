/*
 * A deprecated tree node that holds an ordered list of child boolean patterns; its class doc says
 * it is true when all of them match at a position. JAXB reads each child element by its name in
 * the transducer namespace into one of the listed pattern classes, so the list can mix node kinds,
 * including nested Band nodes. Children are added through withBoolPattern and read through the
 * live list from getBoolPattern. Cloning deep-copies every child, and check validates the
 * inherited attributes and, when recursive, each child under an "in Band: " prefix.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Tree node: evaluates to _true_ if all subpatterns match at that position.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@Deprecated
public class Band extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable {
    
    /**
     * Each entry ties an element name to a concrete class: a child element named Word becomes a
     * Word in the list, and on output each list item is written under the name of its class. The
     * field starts as an empty list, so it is null only if someone assigns null to it directly;
     * the copy constructor and check both guard against that case.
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
    public List<BoolPattern> boolPattern=new ArrayList<BoolPattern>();
    
    @Override // from BoolPattern
    public Band withAnchor(boolean value) {
        this.anchor = value;
        return this;
    }
    
    @Override // from BoolPattern
    public Band withAnchor(Boolean value) {
        this.anchor = value;
        return this;
    }
    
    @Override // from RulePattern
    public Band withPriority(int value) {
        this.priority = value;
        return this;
    }
    
    @Override // from RulePattern
    public Band withPriority(Integer value) {
        this.priority = value;
        return this;
    }
    
    @Override // from RulePattern
    public Band withName(String value) {
        this.name = value;
        return this;
    }
    
    @Override // from RulePattern
    public Band withModifiedBy(String value) {
        this.modifiedBy = value;
        return this;
    }
    
    @Override // from RulePattern
    public Band withModifiedAt(Long value) {
        this.modifiedAt = value;
        return this;
    }
    
    /**
     * Returns the list itself, not a copy, so a caller that adds or removes items changes this
     * node.
     */
    public List<BoolPattern> getBoolPattern() {
        return this.boolPattern;
    }
    
    /**
     * Appends in argument order and keeps duplicates. Null elements are added as they are, and the
     * copy constructor or a recursive check then throws NullPointerException when it reaches them.
     */
    public Band withBoolPattern(BoolPattern... values) {
        for (BoolPattern __value: values) {
            this.boolPattern.add(__value);
        }
        return this;
    }
    
    /**
     * ArrayList.addAll throws NullPointerException when passed a null collection.
     */
    public Band withBoolPattern(Collection<BoolPattern> values) {
        this.boolPattern.addAll(values);
        return this;
    }
    
    public Band() {
        super();
    }
    
    /**
     * Each child is cloned, so editing the copy's subtree leaves the original untouched. The
     * copy's list comes from the field initializer, so a source with a null list yields an empty
     * list, not null.
     */
    public Band(Band other) {
        super(other);
        if(other.boolPattern != null) {
            for(BoolPattern it: other.boolPattern) {
                this.boolPattern.add(it.clone());
            }
        }
    }
    
    @Override
    public Band clone() {
        return new Band(this); 
    }
    
    @Override
    public void check(boolean recursive, String errors) throws TypedException {
        super.check(recursive, errors);
        // Appended to the caller's prefix for every child, so nesting builds up prefixes: a
        // grandchild inside two Band nodes reports under errors + "in Band: in Band: ".
        String contextPrefix = "in Band: ";
        if (errors == null)
            errors = "";
        // Children are checked only when recursive is true; with false, only the inherited checks
        // run.
        if(recursive && boolPattern != null) {
                for(BoolPattern it: boolPattern) {
                    it.check(recursive, errors + contextPrefix);
                }
            }
        
    }
    
}
