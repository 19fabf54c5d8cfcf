/*
 * Holds a JAXB-bound configuration made of three ordered lists (Define, Entity, Rule) and four int
 * attributes, which default to 4, 8, 3 and 5, all kept in public fields that JAXB reads and writes
 * directly. The list getters hand out the live lists. The with methods either append to those
 * lists or set the ints, and return this so calls can be chained. The copy constructor, which
 * clone uses, clones each list element and copies the ints, so a copy never shares a list with its
 * source. check walks only the three lists, and only when deep is true, passing each element a
 * context extended by the class name.
 */
package com.dalvaza.mot.components.sqi;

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

@SuppressWarnings("all")
@XmlAccessorType(XmlAccessType.FIELD)
public class SemanticInterpreterConfig implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * Each list maps to repeated child elements of its own name. Every list starts empty, so a new
     * object holds null here only if the public field is reassigned.
     */
    @SuppressWarnings("all") 
    @XmlElement(name = "Define", namespace = "exa:com.dalvaza.mot.components.sqi", required = true)
    public List<Define> define = new ArrayList<Define>();
    @SuppressWarnings("all") 
    @XmlElement(name = "Entity", namespace = "exa:com.dalvaza.mot.components.sqi", required = true)
    public List<Entity> entity = new ArrayList<Entity>();
    @SuppressWarnings("all") 
    @XmlElement(name = "Rule", namespace = "exa:com.dalvaza.mot.components.sqi", required = true)
    public List<Rule> rule = new ArrayList<Rule>();
    /**
     * The ints are XML attributes, and an absent attribute leaves the initializer value in place;
     * for example, lettersForDist1 stays 4.
     */
    @SuppressWarnings("all") 
    @XmlAttribute(name = "lettersForDist1")
    public int lettersForDist1 = 4;
    @SuppressWarnings("all") 
    @XmlAttribute(name = "lettersForDist2")
    public int lettersForDist2 = 8;
    @SuppressWarnings("all") 
    @XmlAttribute(name = "wordsForDist1")
    public int wordsForDist1 = 3;
    @SuppressWarnings("all") 
    @XmlAttribute(name = "wordsForDist2")
    public int wordsForDist2 = 5;

    /**
     * Returns the live list, not a copy: adding to it changes this object, and it is the same list
     * the with methods append to.
     */
    @SuppressWarnings("all")
    public List<Define> getDefine() {
        return define;
    }

    /**
     * Appends each value in argument order, including duplicates and nulls, and returns this for
     * chaining; a null array throws NullPointerException.
     */
    @SuppressWarnings("all")
    public SemanticInterpreterConfig withDefine(final Define... __values) {
        for (Define __value: __values) {
            define.add(__value);
        }
        return this;
    }

    /**
     * Appends the whole collection in its iteration order; a null collection makes addAll throw
     * NullPointerException.
     */
    @SuppressWarnings("all")
    public SemanticInterpreterConfig withDefine(final Collection<Define> __values) {
        define.addAll(__values);
        return this;
    }

    @SuppressWarnings("all")
    public List<Entity> getEntity() {
        return entity;
    }

    @SuppressWarnings("all")
    public SemanticInterpreterConfig withEntity(final Entity... __values) {
        for (Entity __value: __values) {
            entity.add(__value);
        }
        return this;
    }

    @SuppressWarnings("all")
    public SemanticInterpreterConfig withEntity(final Collection<Entity> __values) {
        entity.addAll(__values);
        return this;
    }

    @SuppressWarnings("all")
    public List<Rule> getRule() {
        return rule;
    }

    @SuppressWarnings("all")
    public SemanticInterpreterConfig withRule(final Rule... __values) {
        for (Rule __value: __values) {
            rule.add(__value);
        }
        return this;
    }

    @SuppressWarnings("all")
    public SemanticInterpreterConfig withRule(final Collection<Rule> __values) {
        rule.addAll(__values);
        return this;
    }

    @SuppressWarnings("all")
    public void setLettersForDist1(final int lettersForDist1) {
        this.lettersForDist1 = lettersForDist1;
    }

    @SuppressWarnings("all")
    public int getLettersForDist1() {
        return lettersForDist1;
    }

    @SuppressWarnings("all")
    public SemanticInterpreterConfig withLettersForDist1(final int lettersForDist1) {
        this.lettersForDist1 = lettersForDist1;
        return this;
    }

    /**
     * The Integer overloads unbox their argument, so passing null throws NullPointerException
     * instead of setting a value.
     */
    @SuppressWarnings("all")
    public SemanticInterpreterConfig withLettersForDist1(final Integer lettersForDist1) {
        this.lettersForDist1 = lettersForDist1;
        return this;
    }

    @SuppressWarnings("all")
    public void setLettersForDist2(final int lettersForDist2) {
        this.lettersForDist2 = lettersForDist2;
    }

    @SuppressWarnings("all")
    public int getLettersForDist2() {
        return lettersForDist2;
    }

    @SuppressWarnings("all")
    public SemanticInterpreterConfig withLettersForDist2(final int lettersForDist2) {
        this.lettersForDist2 = lettersForDist2;
        return this;
    }

    @SuppressWarnings("all")
    public SemanticInterpreterConfig withLettersForDist2(final Integer lettersForDist2) {
        this.lettersForDist2 = lettersForDist2;
        return this;
    }

    @SuppressWarnings("all")
    public void setWordsForDist1(final int wordsForDist1) {
        this.wordsForDist1 = wordsForDist1;
    }

    @SuppressWarnings("all")
    public int getWordsForDist1() {
        return wordsForDist1;
    }

    @SuppressWarnings("all")
    public SemanticInterpreterConfig withWordsForDist1(final int wordsForDist1) {
        this.wordsForDist1 = wordsForDist1;
        return this;
    }

    @SuppressWarnings("all")
    public SemanticInterpreterConfig withWordsForDist1(final Integer wordsForDist1) {
        this.wordsForDist1 = wordsForDist1;
        return this;
    }

    @SuppressWarnings("all")
    public void setWordsForDist2(final int wordsForDist2) {
        this.wordsForDist2 = wordsForDist2;
    }

    @SuppressWarnings("all")
    public int getWordsForDist2() {
        return wordsForDist2;
    }

    @SuppressWarnings("all")
    public SemanticInterpreterConfig withWordsForDist2(final int wordsForDist2) {
        this.wordsForDist2 = wordsForDist2;
        return this;
    }

    @SuppressWarnings("all")
    public SemanticInterpreterConfig withWordsForDist2(final Integer wordsForDist2) {
        this.wordsForDist2 = wordsForDist2;
        return this;
    }

    @SuppressWarnings("all")
    public SemanticInterpreterConfig() {
    }

    /**
     * Copies o so that the new lists hold clones, not o's element objects. A null list on o leaves
     * this copy's fresh empty list, and a null element fails at its clone() call.
     */
    @SuppressWarnings("all")
    public SemanticInterpreterConfig(final SemanticInterpreterConfig o) {
        if (o.define != null) {
            for (Define __it: o.define) {
                define.add(__it.clone());
            }
        }
        if (o.entity != null) {
            for (Entity __it: o.entity) {
                entity.add(__it.clone());
            }
        }
        if (o.rule != null) {
            for (Rule __it: o.rule) {
                rule.add(__it.clone());
            }
        }
        // The attributes are primitives, so plain assignment copies them.
        lettersForDist1 = o.lettersForDist1;
        lettersForDist2 = o.lettersForDist2;
        wordsForDist1 = o.wordsForDist1;
        wordsForDist2 = o.wordsForDist2;
    }

    /**
     * Delegates to the copy constructor instead of Object.clone, so the result gets its own lists.
     */
    @SuppressWarnings("all")
    @Override
    public SemanticInterpreterConfig clone() {
        return new SemanticInterpreterConfig(this);
    }

    /**
     * With deep false nothing is checked here, and the int attributes are never checked. A null
     * errorContext is treated as empty.
     */
    @SuppressWarnings("all")
    public void check(boolean deep, String errorContext) throws TypedException {
        if (errorContext == null) { errorContext = ""; }
        // Each element is checked with the context plus the class name; for example, an empty
        // context becomes "in SemanticInterpreterConfig: ". An exception from any element ends the
        // walk.
        if (deep && define != null) {
            String prevContext = errorContext;
            errorContext += "in SemanticInterpreterConfig: ";
            for (Define __it: define) {
                __it.check(deep, errorContext);
            }
            // Restoring the context keeps the next list's elements from getting the prefix twice.
            errorContext = prevContext;
        }
        if (deep && entity != null) {
            String prevContext = errorContext;
            errorContext += "in SemanticInterpreterConfig: ";
            for (Entity __it: entity) {
                __it.check(deep, errorContext);
            }
            errorContext = prevContext;
        }
        if (deep && rule != null) {
            String prevContext = errorContext;
            errorContext += "in SemanticInterpreterConfig: ";
            for (Rule __it: rule) {
                __it.check(deep, errorContext);
            }
            errorContext = prevContext;
        }
    }
}
