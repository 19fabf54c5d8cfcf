package com.dalvaza.mot.qrewrite.v10;

import com.dalvaza.linguistic.v10.Modifiable;
import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * A synonym set is a set of equivalent terms
 * Each synonym has a given relation with this original expression
* Each synonym may have a given orthography/morphology level
*/
@XmlAccessorType(XmlAccessType.FIELD)
public class SynonymSet extends Modifiable implements Checkable,  Serializable, exa.bee.Cloneable {

    /**
     * Levels of relation normalization between the synonym and the original/reference
     */
    public enum Level {

        /**
         * Does not consider any equivalence between "ressources" or "ресурсы"
         */
        EXACT("exact"),

        /**
         * Identical when put in lower-case "molière" and "MOLIÈRE"
         */
        LOWERCASE("lowercase"),

        /**
         * Expands accents and orthographic variants, e.g. "molière" vs "moliere"
         */
        NORMALIZED("normalized");

        /**
         * The lower-case string used in the XML level attribute; getEnum, isA, isOneOf,
         * getLevelAsEnum and check() all compare against it.
         */
        private String value;

        Level(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * Exact, case-sensitive match, so "Exact" or a null str throws IllegalArgumentException.
         */
        public static Level getEnum(String str) {
            for (Level e : values()) {
                if (e.value.equals(str)) {
                    return e;
                }
            }
            throw new IllegalArgumentException("Invalid Level value: " + str);
        }
    }

    /**
     * A null value never matches any level.
     */
    public static boolean isA(String value, Level _enum) {
        return value != null && _enum.value.equals(value);
    }

    /**
     * Returns false for a null value or when no levels are given.
     */
    public static boolean isOneOf(String value, Level... _enums) {
        if(value == null) {
            return false;
        }
        for (Level _enum : _enums) {
            if (_enum.value.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the level as its string form so it maps straight to the XML attribute; a null level
     * throws NullPointerException.
     */
    public void setLevel(Level e) {
        this.level = e.value;
    }

    /**
     * An unset level gives null, but an unrecognised string throws NoSuchElementException, unlike
     * the IllegalArgumentException of getEnum.
     */
    public Level getLevelAsEnum() {
        if(level == null) {
            return null;
        }
        for (Level e : Level.values()) {
            if (level.equals(e.value)) {
                return e;
            }
        }
        throw new NoSuchElementException();
    }

    @Override
    public SynonymSet withModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    @Override
    public SynonymSet withModifiedAt(Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    @XmlElement(name = "Synonym", namespace = "exa:com.dalvaza.mot.qrewrite.v10", required = true)
    public List<Synonym> synonym = new ArrayList<Synonym>();

    /**
     * Gets the value of the synonym property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the synonym property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSynonym().add(newItem);
     * </pre>
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Synonym }
     * 
     * 
     */
    public List<Synonym> getSynonym() {
        return this.synonym;
    }

    /**
     * Adds the given objects themselves, not copies, so later changes to them show up in this set.
     */
    public SynonymSet withSynonym(Synonym... values) {
        for (Synonym value: values) {
            this.synonym.add(value);
        }
        return this;
    }

    /**
     * Adds by reference, as the varargs form does.
     */
    public SynonymSet withSynonym(Collection<Synonym> values) {
        this.synonym.addAll(values);
        return this;
    }

    @XmlAttribute(name = "originalExpr")
    public String originalExpr;

    public void setOriginalExpr(String value) {
        this.originalExpr = value;
    }

    public String getOriginalExpr() {
        return originalExpr;
    }

    public SynonymSet withOriginalExpr(String value) {
        this.originalExpr = value;
        return this;
    }

    /**
     * The orthography/morphology level of the synonym
     * 
     */
    @XmlAttribute(name = "level")
    public String level = "normalized";

    /**
     * Any string is accepted here; only check() rejects values outside the three Level strings.
     */
    public void setLevel(String value) {
        this.level = value;
    }

    public String getLevel() {
        return level;
    }

    public SynonymSet withLevel(String value) {
        this.level = value;
        return this;
    }

    /**
     * The language of the synonym. If not set, the synonym is not language specific
     * 
     */
    @XmlAttribute(name = "lang")
    public String lang;

    public void setLang(String value) {
        this.lang = value;
    }

    public String getLang() {
        return lang;
    }

    public SynonymSet withLang(String value) {
        this.lang = value;
        return this;
    }

    @XmlAttribute(name = "equivalenceClass")
    public String equivalenceClass;

    public void setEquivalenceClass(String value) {
        this.equivalenceClass = value;
    }

    public String getEquivalenceClass() {
        return equivalenceClass;
    }

    public SynonymSet withEquivalenceClass(String value) {
        this.equivalenceClass = value;
        return this;
    }

    public SynonymSet() {}

    /**
     * Deep copy: each Synonym is cloned, so editing the copy never changes o's synonyms. The list
     * must not hold null entries.
     */
    public SynonymSet(SynonymSet o) {
        super(o);
        if (o.synonym != null) {
            for (Synonym it : o.synonym) {
                this.synonym.add(it.clone());
            }
        }
        this.originalExpr = o.originalExpr;
        this.level = o.level; // immutable
        this.lang = o.lang;
        this.equivalenceClass = o.equivalenceClass;
    }

    @Override
    public SynonymSet clone() {
        return new SynonymSet(this);
    }

    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);
        // Without this, a null context would print as "null" in front of every prefix below.
        if (errorContext == null) {  errorContext = ""; }
        if (deep && this.synonym != null) {
            // Children are checked before this set's own attributes. Each message is prefixed with
            // its path, and the context is restored afterwards so later checks do not inherit this
            // prefix.
            String _origContext = errorContext; errorContext += "in SynonymSet: ";
            for (Synonym it : this.synonym) {
                it.check(deep, errorContext);
            }
            errorContext = _origContext;
        }

        {
            String _origContext = errorContext; errorContext += "attribute 'originalExpr' of SynonymSet: ";

        // originalExpr is mandatory: both null and the empty string are rejected.
        if (originalExpr == null) {
            MOTErrors.throwLING_FATAL(errorContext + " null is not allowed");
        }

        if (originalExpr != null && originalExpr.length() == 0) {
            MOTErrors.throwLING_FATAL(errorContext + "empty value is not allowed");
        }

            errorContext = _origContext;
        }

        {
            String _origContext = errorContext; errorContext += "attribute 'level' of SynonymSet: ";
        // A null level passes. Any other value must be one of the Level strings, so keep this list
        // in step with the enum.
        if (this.level != null && !this.level.equals("exact") && !this.level.equals("lowercase") && !this.level.equals("normalized")) {
            MOTErrors.throwLING_FATAL(errorContext + "value must be one of 'exact', 'lowercase', 'normalized', but is '" + this.level + "'");
        }

            errorContext = _origContext;
        }

        {
            String _origContext = errorContext; errorContext += "attribute 'lang' of SynonymSet: ";
        // matches tests the whole string, so "fr" passes while "FR", "fra" and "" fail.
        if (this.lang != null && !this.lang.matches("[a-z]{2}")) {
            MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + this.lang);
            }

            errorContext = _origContext;
        }

    }
}
