/*
 * Holds one spell-check entry read from XML attributes: an expression, its suggestion, an optional
 * two-letter language and a match level defaulting to normalized. The level is stored as a plain
 * string, which the nested Level enum and its static helpers convert and compare in typed form.
 * check validates every attribute and builds each message from the caller's context.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class SpellCheckEntry implements Checkable,Serializable,exa.bee.Cloneable {

    /** lang
     */
    @XmlAttribute(name="lang")
    public String lang;

    /** expression
     */
    @XmlAttribute(name="expression")
    public String expression;

    /** level
    Possible values : exact, lowercase, normalized
     */
    @XmlAttribute(name="level")
    public String level="normalized";

    /** suggestion
     */
    @XmlAttribute(name="suggestion")
    public String suggestion;

    /**
     * Each constant carries the exact lowercase string used in the level attribute, so toString
     * gives the XML form; for example, LOWERCASE gives "lowercase".
     */
    public enum Level {
        EXACT("exact"),
        LOWERCASE("lowercase"),
        NORMALIZED("normalized");

        private String value;
        Level(String v) { value = v;}
        public String toString() { return value; }
        public static Level getEnum(final String v) {
            for (Level e : values()) {
                if (e.value.equals(v))
                    return e;
            }
            // Reached for any string with no matching constant, including null, because
            // equals(null) is false for every constant.
            throw new IllegalArgumentException("Invalid Level value: " + v);
        }
    };
    public static boolean isA(final String v, final Level e) {
        return (v != null) && (e.value.equals(v));
    }
    public static boolean isOneOf(final String v, final Level... es) {
        if (v == null)
            return false;
        // Returns true on the first listed level whose string equals v; when no levels are passed,
        // the loop is skipped and the result is false.
        for (Level e : es)
            if (e.value.equals(v))
                return true;
        return false;
    }
    public void setLevel(final Level v) {
        // A null argument throws NullPointerException when v.value is read; clearing the level
        // needs the String setter.
        level = v.value;
    }
    public Level getLevelAsEnum() {
        if (level == null)
            return null;
        for (Level e : Level.values())
            if (level.equals(e.value))
                return e;
        // A level set through the String setter or XML to a value outside the three, such as
        // "fuzzy", ends here instead of returning null.
        throw new NoSuchElementException();
    }

    /** lang
     */
    public void setLang(String lang) {
        this.lang=lang;
    }

    public String getLang() {
        return lang;
    }

    public SpellCheckEntry withLang(String lang) {
        this.lang=lang;
        return this;
    }

    /** expression
     */
    public void setExpression(String expression) {
        this.expression=expression;
    }

    public String getExpression() {
        return expression;
    }

    public SpellCheckEntry withExpression(String expression) {
        this.expression=expression;
        return this;
    }

    /** level
     */
    public void setLevel(String level) {
        this.level=level;
    }

    public String getLevel() {
        return level;
    }

    public SpellCheckEntry withLevel(String level) {
        this.level=level;
        return this;
    }

    /** suggestion
     */
    public void setSuggestion(String suggestion) {
        this.suggestion=suggestion;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public SpellCheckEntry withSuggestion(String suggestion) {
        this.suggestion=suggestion;
        return this;
    }

    public SpellCheckEntry(){}

    /**
     * Copies the four field references; Strings are immutable, so the copy and the original can be
     * changed independently.
     */
    public SpellCheckEntry(SpellCheckEntry o) {
        lang=o.lang;
        expression=o.expression;
        level=o.level;
        suggestion=o.suggestion;
    }

    @Override
    public SpellCheckEntry clone() {
        return new SpellCheckEntry(this);
    }

    @Override
    public void check(boolean deep,String ctx) throws TypedException {
        ctx=ctx==null?"":ctx;
        // p keeps the caller's prefix so that each attribute's message starts from it again; for
        // example, ctx "x: " becomes "x: attribute 'lang' of SpellCheckEntry: ".
        String p = ctx; // Initial context

        ctx = p;
        ctx += "attribute 'lang' of SpellCheckEntry: ";
        // lang is optional, but when set it must be exactly two lowercase ASCII letters, so "en"
        // passes while "EN" or "eng" is reported.
        if( lang != null && !lang.matches("[a-z]{2}")) {
            MOTErrors.throwLING_FATAL(ctx+"value must match '[a-z]{2}': " + lang);
        }

        ctx = p;
        ctx += "attribute 'expression' of SpellCheckEntry: ";
        if (expression == null) {
            MOTErrors.throwLING_FATAL(ctx + " null is not allowed");
        }
        if (expression != null && expression.length() == 0) {
            MOTErrors.throwLING_FATAL(ctx+"empty value is not allowed");
        }

        ctx = p;
        ctx += "attribute 'level' of SpellCheckEntry: ";
        // A null level is accepted here, in which case getLevelAsEnum returns null; any other
        // value must match one of the Level strings exactly, including case.
        if(level!=null&&!level.equals("exact")&&!level.equals("lowercase")&&!level.equals("normalized")){
            MOTErrors.throwLING_FATAL(ctx+"value must be one of 'exact', 'lowercase', 'normalized', but is '"+level+"'");
        }

        ctx = p;
        ctx += "attribute 'suggestion' of SpellCheckEntry: ";
        if (suggestion == null) {
            MOTErrors.throwLING_FATAL(ctx + " null is not allowed");
        }
        if (suggestion != null && suggestion.length() == 0) {
            MOTErrors.throwLING_FATAL(ctx+"empty value is not allowed");
        }

    }

}
