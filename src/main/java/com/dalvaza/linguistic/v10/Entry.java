package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Entry in a specific language or none.
 *
 * <p>Java class for Entry complex type.
 * <pre>{@code <complexType name="Entry">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <attribute name="lang" type="{http://www.w3.org/2001/XMLSchema}NCName" />
 *       <attribute name="expression" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       <attribute name="level" type="{http://www.w3.org/2001/XMLSchema}string" default="normalized" />
 *     </restriction>
 *   </complexContent>
 * </complexType>}</pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)

public class Entry
    implements Checkable, Serializable, exa.bee.Cloneable {


    /**
     * Each constant carries the exact string stored in the level field, and toString returns that
     * string, so toString output can be written back into level.
     */
    public enum Level {
        EXACT("exact"),
        LOWERCASE("lowercase"),
        NORMALIZED("normalized");

        private String value;

        Level(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }

        /**
         * The lookup is exact and case-sensitive: "Exact" or null throws IllegalArgumentException
         * rather than returning null.
         */
        public static Level getEnum(String val) {
            for(Level value:values()) {
                if(value.value.equals(val)) {
                    return value;
                }
            }
            throw new IllegalArgumentException("Invalid Level value: " + val);
        }
    }

    /**
     * A null value gives false; otherwise this is a case-sensitive comparison with the constant's
     * string.
     */
    public static boolean isA(String value, Level test) {
        return value != null && test.value.equals(value);
    }

    /**
     * This is true if value equals the string of any listed constant. A null value or an empty
     * tests list gives false.
     */
    public static boolean isOneOf(String value, Level... tests) {
        if(value == null) {
            return false;
        }
        for(Level cur: tests) {
            if(cur.value.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * This stores the constant's string, so a null argument throws NullPointerException. Use
     * setLevel(String) to clear the field.
     */
    public void setLevel(Level level) {
        this.level = level.value;
    }

    /**
     * A null level gives null. A string matching no constant, such as "Exact", throws
     * NoSuchElementException, unlike getEnum's IllegalArgumentException.
     */
    public Level getLevelAsEnum() {
        if (level == null) {
            return null;
        }
        for (Level t : Level.values()) {
            if (level.equals(t.value)) {
                return t;
            }
        }
        throw new NoSuchElementException();
    }


    /**
     * Lang is between [a-z]{2} (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "lang")
    public String lang;
    /**
     * Expression, mandatory.
     * @see XmlAttribute
     */
    @XmlAttribute(name = "expression")
    public String expression;
    /**
     * Level can be normalized (default), lowercase or exact (optional).
     * @see XmlAttribute
     */
    @XmlAttribute(name = "level")
    public String level = "normalized";

    /**
     * Sets the value of the lang property.
     */
    public void setLang(String lang) {
        this.lang = lang;
    }
    /**
     * Gets the value of the lang property.
     */
    public String getLang() {
        return lang;
    }
    /**
     * Fluent setter
     */
    public Entry withLang(String lang) {
        this.lang = lang;
        return this;
    }

    /**
     * Sets the value of the expression property.
     */
    public void setExpression(String expression) {
        this.expression = expression;
    }
    /**
     * Gets the value of the expression property.
     */
    public String getExpression() {
        return expression;
    }
    /**
     * Fluent setter
     */
    public Entry withExpression(String expression) {
        this.expression = expression;
        return this;
    }

    /**
     * Sets the value of the level property.
     */
    public void setLevel(String level) {
        this.level = level;
    }
    /**
     * Gets the value of the level property.
     */
    public String getLevel() {
        return level;
    }
    /**
     * Fluent setter
     */
    public Entry withLevel(String level) {
        this.level = level;
        return this;
    }


    /**
     * Constructor without parameters.
     * Set the attributes with their default values if they have one.
     */
    public Entry() {
        super();
    }

    /**
     * Copy constructor.
     */
    public Entry(final Entry o) {
        // The fields are copied one by one. All three are immutable strings, so the copy and the
        // original can share them.
        this.lang = o.lang;
        this.expression = o.expression;
        this.level = o.level;
    }

    /**
     * Clone this object.
     * @return a clone of this object
     */
    @Override
    public Entry clone() {
        return new Entry(this);
    }

    /**
     * Check the correctness of the configuration. checkable interface
     */
    public void check(final boolean deep, String where) throws TypedException {
        // A null where is treated as an empty prefix. Every message starts with where and then the
        // attribute name.
        if(where == null) {
            where = "";
        }
        String checkWhere;
        checkWhere = where + "attribute 'lang' of Entry: ";
        // lang is optional. When set, it must be exactly two lowercase ASCII letters, because
        // matches tests the whole string: "fr" passes, "FR" and "fra" fail.
        if(lang!= null) {
            if(!lang.matches("[a-z]{2}")) {
                MOTErrors.throwLING_FATAL(checkWhere + "value must match '[a-z]{2}': " + lang);
            }
        }
        checkWhere = where + "attribute 'expression' of Entry: ";
        // expression is the only required attribute. It is rejected when null or empty.
        if(expression == null) {
            MOTErrors.throwLING_FATAL(checkWhere + " null is not allowed");
        }
        if(expression != null && expression.length() == 0) {
            MOTErrors.throwLING_FATAL(checkWhere +  "empty value is not allowed");
        }
        checkWhere = where + "attribute 'level' of Entry: ";
        // level is optional. When set, it must be one of the three Level strings, compared
        // case-sensitively.
        if(level!= null) {
            if((!level.equals("exact"))
                && (!level.equals("lowercase"))
                && (!level.equals("normalized"))) {
                MOTErrors.throwLING_FATAL(checkWhere + "value must be one of 'exact', 'lowercase', 'normalized', but is '" + level + "'");
            }
        }
    }

}
