/*
 * Extends BoolPattern with an ordered list of child patterns, each tied to one of 35 XML element
 * names that JAXB maps to a concrete class. And is itself among those names, so And patterns can
 * nest, and both the copy constructor and check recurse through the nesting. The with methods
 * either set inherited fields or append children, and they return this typed as And. clone builds
 * its copy through the copy constructor. check runs BoolPattern's checks first and then, if deep
 * is true, visits the children with the context extended by "in And: ".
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

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
public class And extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * When XML is read, each child element becomes the class paired with its name and is stored in
     * document order. When XML is written, the class of each list entry picks the element name.
     */
    @SuppressWarnings("all")
    @XmlElements(value = {
        @XmlElement(name = "Near", namespace = "exa:com.dalvaza.mot.components.transducer", type = Near.class),
        @XmlElement(name = "Noblank", namespace = "exa:com.dalvaza.mot.components.transducer", type = Noblank.class),
        @XmlElement(name = "TRule", namespace = "exa:com.dalvaza.mot.components.transducer", type = TRule.class),
        @XmlElement(name = "TInclude", namespace = "exa:com.dalvaza.mot.components.transducer", type = TInclude.class),
        @XmlElement(name = "TImport", namespace = "exa:com.dalvaza.mot.components.transducer", type = TImport.class),
        @XmlElement(name = "Seq", namespace = "exa:com.dalvaza.mot.components.transducer", type = Seq.class),
        @XmlElement(name = "Iter", namespace = "exa:com.dalvaza.mot.components.transducer", type = Iter.class),
        @XmlElement(name = "Star", namespace = "exa:com.dalvaza.mot.components.transducer", type = Star.class),
        @XmlElement(name = "Plus", namespace = "exa:com.dalvaza.mot.components.transducer", type = Plus.class),
        @XmlElement(name = "Opt", namespace = "exa:com.dalvaza.mot.components.transducer", type = Opt.class),
        @XmlElement(name = "Sub", namespace = "exa:com.dalvaza.mot.components.transducer", type = Sub.class),
        @XmlElement(name = "Or", namespace = "exa:com.dalvaza.mot.components.transducer", type = Or.class),
        @XmlElement(name = "PatternRef", namespace = "exa:com.dalvaza.mot.components.transducer", type = PatternRef.class),
        @XmlElement(name = "Bor", namespace = "exa:com.dalvaza.mot.components.transducer", type = Bor.class),
        @XmlElement(name = "Band", namespace = "exa:com.dalvaza.mot.components.transducer", type = Band.class),
        @XmlElement(name = "Bnot", namespace = "exa:com.dalvaza.mot.components.transducer", type = Bnot.class),
        @XmlElement(name = "And", namespace = "exa:com.dalvaza.mot.components.transducer", type = And.class),
        @XmlElement(name = "Not", namespace = "exa:com.dalvaza.mot.components.transducer", type = Not.class),
        @XmlElement(name = "Nor", namespace = "exa:com.dalvaza.mot.components.transducer", type = Nor.class),
        @XmlElement(name = "TokenKind", namespace = "exa:com.dalvaza.mot.components.transducer", type = TokenKind.class),
        @XmlElement(name = "Paragraph", namespace = "exa:com.dalvaza.mot.components.transducer", type = Paragraph.class),
        @XmlElement(name = "Sentence", namespace = "exa:com.dalvaza.mot.components.transducer", type = Sentence.class),
        @XmlElement(name = "Dash", namespace = "exa:com.dalvaza.mot.components.transducer", type = Dash.class),
        @XmlElement(name = "Punct", namespace = "exa:com.dalvaza.mot.components.transducer", type = Punct.class),
        @XmlElement(name = "Digits", namespace = "exa:com.dalvaza.mot.components.transducer", type = Digits.class),
        @XmlElement(name = "Alnum", namespace = "exa:com.dalvaza.mot.components.transducer", type = Alnum.class),
        @XmlElement(name = "Alpha", namespace = "exa:com.dalvaza.mot.components.transducer", type = Alpha.class),
        @XmlElement(name = "TokenLanguage", namespace = "exa:com.dalvaza.mot.components.transducer", type = TokenLanguage.class),
        @XmlElement(name = "AnyToken", namespace = "exa:com.dalvaza.mot.components.transducer", type = AnyToken.class),
        @XmlElement(name = "TokenRegexp", namespace = "exa:com.dalvaza.mot.components.transducer", type = TokenRegexp.class),
        @XmlElement(name = "Word", namespace = "exa:com.dalvaza.mot.components.transducer", type = Word.class),
        @XmlElement(name = "Annotation", namespace = "exa:com.dalvaza.mot.components.transducer", type = Annotation.class),
        @XmlElement(name = "AnnotationRegexp", namespace = "exa:com.dalvaza.mot.components.transducer", type = AnnotationRegexp.class),
        @XmlElement(name = "Path", namespace = "exa:com.dalvaza.mot.components.transducer", type = Path.class),
        @XmlElement(name = "Ctx", namespace = "exa:com.dalvaza.mot.components.transducer", type = Ctx.class)
        })
    public List<RulePattern> rulePattern = new ArrayList<RulePattern>();

    /**
     * These overrides only narrow the return type, so chains keep an And.
     */
    @SuppressWarnings("all")
    @Override
    public And withAnchor(final boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public And withAnchor(final Boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public And withPriority(final int priority) {
        this.priority = priority;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public And withPriority(final Integer priority) {
        this.priority = priority;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public And withName(final String name) {
        this.name = name;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public And withModifiedBy(final String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    @SuppressWarnings("all")
    @Override
    public And withModifiedAt(final Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    /**
     * Returns the live child list; the order it holds is the order in which children are written
     * to XML.
     */
    @SuppressWarnings("all")
    public List<RulePattern> getRulePattern() {
        return rulePattern;
    }

    /**
     * Appends children after any already present, in argument order. Duplicates and nulls are not
     * rejected here, but a null child later fails in the copy constructor and in check.
     */
    @SuppressWarnings("all")
    public And withRulePattern(final RulePattern... __values) {
        for (RulePattern __value: __values) {
            rulePattern.add(__value);
        }
        return this;
    }

    /**
     * A null collection makes addAll throw NullPointerException.
     */
    @SuppressWarnings("all")
    public And withRulePattern(final Collection<RulePattern> __values) {
        rulePattern.addAll(__values);
        return this;
    }

    @SuppressWarnings("all")
    public And() {
    }

    /**
     * super(o) first copies BoolPattern's fields, and then each child is cloned. For a nested And,
     * that clone runs this constructor again, so a tree three levels deep is copied all the way
     * down. A null list on o leaves this copy with its empty list.
     */
    @SuppressWarnings("all")
    public And(final And o) {
        super(o);
        if (o.rulePattern != null) {
            for (RulePattern __it: o.rulePattern) {
                rulePattern.add(__it.clone());
            }
        }
    }

    /**
     * Returns the copy built by the copy constructor, so the copy's children are separate objects.
     */
    @SuppressWarnings("all")
    @Override
    public And clone() {
        return new And(this);
    }

    /**
     * BoolPattern's checks run first and receive the caller's context unchanged, even when it is
     * null; children are checked only when deep is true.
     */
    @SuppressWarnings("all")
    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);
        if (errorContext == null) { errorContext = ""; }
        // Each child sees the context plus "in And: ", so nesting stacks the prefix: starting from
        // an empty context, a child of an inner And gets "in And: in And: ". An exception from any
        // child ends the walk.
        if (deep && rulePattern != null) {
            String prevContext = errorContext;
            errorContext += "in And: ";
            for (RulePattern __it: rulePattern) {
                __it.check(deep, errorContext);
            }
            errorContext = prevContext;
        }
    }
}
