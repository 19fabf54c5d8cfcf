/*
 * Describes a word pattern bound from XML, with the word in the value attribute and a matching
 * level that defaults to "normalized", plus the fields inherited from BoolPattern. The level is
 * stored as free text. The nested Level enum and the static helpers translate between that text
 * and the three accepted values, and check reports any other value. The with-methods return this
 * typed as Word so calls can chain, and clone delegates to the copy constructor.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * With field access, JAXB writes the fields directly, so level keeps "normalized" when the XML
 * omits it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Word extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable {

    // TODO: private
    @XmlAttribute(name="value")
    public String value;

    // TODO: private
    @XmlAttribute(name="level")
    public String level = "normalized";

    // interface exa.bee.Cloneable -------------------------------------


    public Word() {}

    /**
     * The superclass copy constructor copies the inherited fields; the strings are shared because
     * String is immutable.
     */
    public Word(Word o) {
        super(o);
        this.value = o.value;
        this.level = o.level;
    }

    @Override
    public Word clone() {
        return new Word(this);
    }

    // level @Enumeration ----------------------------------------------
    public static enum Level
    {
        EXACT("exact"),
        LOWERCASE("lowercase"),
        NORMALIZED("normalized"),
        ;

        private String value;

        private Level(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    
        /**
         * The match is case-sensitive, and null or any unlisted text ends in
         * IllegalArgumentException.
         */
        public static Level getEnum(String str) {
            for (Level e : Level.values()) {
                if (e.value.equals(str)) {
                    return e;
                }
            }
            throw new IllegalArgumentException("Invalid Level value: " + str);
        }
    }

    public static boolean isA(String str, Level e) {
        return str != null && e.value.equals(str);
    }

    /**
     * A null string or an empty list of levels both give false.
     */
    public static boolean isOneOf(String str, Level ... es) {
        if (str == null) return false;
        for (Level e : es) if (e.value.equals(str)) return true;
        return false;
    }

    public void setLevel(Level level) {
        this.level = level.value;
    }

    /**
     * Returns null for a null level and throws NoSuchElementException for unlisted text, unlike
     * getEnum.
     */
    public Level getLevelAsEnum() {
        if (level == null) { return null; }
        for (Level e : Level.values()) {
            if (level.equals(e.value)) { return e; }
        }
        throw new NoSuchElementException();
    }

    // Builder methods

    @Override
    public Word withAnchor(boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    @Override
    public Word withAnchor(Boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    @Override
    public Word withPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public Word withPriority(Integer priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public Word withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public Word withModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    @Override
    public Word withModifiedAt(Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public Word withValue(String value) {
        this.value = value;
        return this;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public Word withLevel(String level) {
        this.level = level;
        return this;
    }

    @SuppressWarnings("boxing")
    @Override
    public void check(boolean recurse, String context) throws TypedException {
        super.check(recurse, context);
        // Turns a null context into an empty string, so the message does not begin with "null".
        if (context == null) {
            context = "";
        }
        String subContext = context;
        // property: level
        context += "attribute 'level' of Word: ";
        // A null level is accepted. Any other value must match "exact", "lowercase" or
        // "normalized" exactly; for example "NORMALIZED" is reported as "but is 'NORMALIZED'".
        if(this.level != null) {
            if (!this.level.equals("exact") && !this.level.equals("lowercase") && !this.level.equals("normalized")) {
                MOTErrors.throwLING_FATAL(context+"value must be one of 'exact', 'lowercase', 'normalized', but is '"+this.level+"'");
            }
        }
        context = subContext;
    }
}
