/*
 * XML-bound spell-checker configuration: a term dictionary, black and white lists from the
 * linguistic package, and a two-letter language attribute. Field initializers give a fresh object
 * an empty terminology, empty lists and a placeholder language, and JAXB overwrites only the
 * fields that appear in the XML. The copy constructor clones each nested object, keeping nulls as
 * nulls, so clone() gives a copy that shares no mutable parts. check enforces that the terminology
 * is present and that lang matches two lowercase letters, and with deep set it also checks the
 * terminology and both lists.
 */
package com.dalvaza.mot.components.spellchecker;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class SpellCheckerConfig implements com.dalvaza.util.Checkable, Serializable, exa.bee.Cloneable {
    /**
     * required = true only marks the element as mandatory for schema output; the presence of a
     * terminology is enforced at run time by check, not by this annotation.
     */
    @XmlElement(name = "SpellCheckTerminology", namespace = "exa:com.dalvaza.mot.components.spellchecker", required = true)
    /**
     * Terminology used for spell checking
     */
    public com.dalvaza.mot.components.spellchecker.SpellCheckTerminology spellCheckTerminology = new com.dalvaza.mot.components.spellchecker.SpellCheckTerminology();

    /**
     * The element sits in the linguistic namespace, not this package's own, so the XML must
     * qualify it with that namespace to bind here.
     */
    @XmlElement(name = "SpellCheckBlackList", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    /**
     * Remove any term that matches a regular expression in this black list from the spell checking
     * dictionary
     */
    public com.dalvaza.linguistic.v10.SpellCheckBlackList spellCheckBlackList = new com.dalvaza.linguistic.v10.SpellCheckBlackList();

    @XmlElement(name = "SpellCheckWhiteList", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    /**
     * If this white list is non empty, all terms in the spell checking dictionary that do not
     * match at least one regular expression in this white list will be removed
     */
    public com.dalvaza.linguistic.v10.SpellCheckWhiteList spellCheckWhiteList = new com.dalvaza.linguistic.v10.SpellCheckWhiteList();

    @XmlAttribute(name = "lang")
    /** Spell checker language (two lowercase letters) */
    public String lang = "xx";

    /**
     * Set the value of spellCheckTerminology
     */
    public void setSpellCheckTerminology(com.dalvaza.mot.components.spellchecker.SpellCheckTerminology spellCheckTerminology) {
        this.spellCheckTerminology = spellCheckTerminology;
    }

    public com.dalvaza.mot.components.spellchecker.SpellCheckTerminology getSpellCheckTerminology() {
        return spellCheckTerminology;
    }

    public SpellCheckerConfig withSpellCheckTerminology( com.dalvaza.mot.components.spellchecker.SpellCheckTerminology spellCheckTerminology) {
        this.spellCheckTerminology =  spellCheckTerminology;
        return this;
    }

    /**
     * Set the value of spellCheckBlackList
     */
    public void setSpellCheckBlackList(com.dalvaza.linguistic.v10.SpellCheckBlackList spellCheckBlackList) {
        this.spellCheckBlackList = spellCheckBlackList;
    }

    public com.dalvaza.linguistic.v10.SpellCheckBlackList getSpellCheckBlackList() {
        return spellCheckBlackList;
    }

    public SpellCheckerConfig withSpellCheckBlackList( com.dalvaza.linguistic.v10.SpellCheckBlackList spellCheckBlackList) {
        this.spellCheckBlackList =  spellCheckBlackList;
        return this;
    }

    /**
     * Set the value of spellCheckWhiteList
     */
    public void setSpellCheckWhiteList(com.dalvaza.linguistic.v10.SpellCheckWhiteList spellCheckWhiteList) {
        this.spellCheckWhiteList = spellCheckWhiteList;
    }

    public com.dalvaza.linguistic.v10.SpellCheckWhiteList getSpellCheckWhiteList() {
        return spellCheckWhiteList;
    }

    public SpellCheckerConfig withSpellCheckWhiteList( com.dalvaza.linguistic.v10.SpellCheckWhiteList spellCheckWhiteList) {
        this.spellCheckWhiteList =  spellCheckWhiteList;
        return this;
    }

    /**
     * Set the value of lang
     */
    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getLang() {
        return lang;
    }

    public SpellCheckerConfig withLang( String lang) {
        this.lang =  lang;
        return this;
    }


    /**
     * Default constructor
     */
    public SpellCheckerConfig() {
    }

    /**
     * Copy constructor
     */
    public SpellCheckerConfig(SpellCheckerConfig o) {
        // Nested objects are cloned rather than shared, so editing the copy's terminology or lists
        // leaves the source untouched; a null in the source stays null in the copy.
        if (o.spellCheckTerminology != null) {
            this.spellCheckTerminology = o.spellCheckTerminology.clone();
        } else {this.spellCheckTerminology = null;}
        if (o.spellCheckBlackList != null) {
            this.spellCheckBlackList = o.spellCheckBlackList.clone();
        } else {this.spellCheckBlackList = null;}
        if (o.spellCheckWhiteList != null) {
            this.spellCheckWhiteList = o.spellCheckWhiteList.clone();
        } else {this.spellCheckWhiteList = null;}
        // Strings are immutable, so sharing the reference is enough here.
        this.lang = o.lang;
    }

    public SpellCheckerConfig clone() {
        return new SpellCheckerConfig(this);
    }

        public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException {
            errorContext = (errorContext == null) ? "" : errorContext;
            // With deep set, the terminology's own entries are checked before its presence is
            // tested; when it is null this step is skipped and the next test throws.
            if (deep && spellCheckTerminology != null ) {
                spellCheckTerminology.check(deep, errorContext);
            }
            String prevContext = errorContext;
            if (spellCheckTerminology == null) {
                // Throws whether or not deep is set, so a config without a terminology always
                // fails check.
                com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext + "missing object: spellCheckTerminology");
            }
            errorContext = prevContext;
            // A null black or white list is skipped rather than reported, so only the terminology
            // is mandatory at run time.
            if (deep && spellCheckBlackList != null ) {
                spellCheckBlackList.check(deep, errorContext);
            }
            if (deep && spellCheckWhiteList != null ) {
                spellCheckWhiteList.check(deep, errorContext);
            }
            prevContext = errorContext;
            errorContext += "attribute 'lang' of SpellCheckerConfig: ";
            // A null lang is allowed. For example "de" passes, while "DE" or "deu" throws with the
            // message "attribute 'lang' of SpellCheckerConfig: value must match '[a-z]{2}': deu"
            // after any outer context.
            if (lang != null && !lang.matches("[a-z]{2}")) {
                com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + lang);
            }
            // Restores the caller's context so the attribute prefix does not carry into anything
            // that follows.
            errorContext = prevContext;
        }
    }
