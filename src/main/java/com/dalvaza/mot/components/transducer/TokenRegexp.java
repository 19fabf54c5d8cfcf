/*
 * Describes a token pattern that JAXB binds from XML: the pattern text goes in the value attribute
 * and the matching level in the level attribute, on top of the anchor, priority, name and
 * modification fields inherited from BoolPattern. The level is kept as a raw string, so any text
 * can be bound. The nested Level enum and the static helpers convert between that string and the
 * three allowed values, and check rejects anything else. The with-methods return this typed as
 * TokenRegexp, so calls chain without casts, and clone goes through the copy constructor.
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
 * Field access lets JAXB set the fields directly, so the "exact" initializer on level stays in
 * place when the attribute is absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TokenRegexp extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable {

    // TODO: private
    @XmlAttribute(name="value")
    public String value;

    // TODO: private
    @XmlAttribute(name="level")
    public String level = "exact";

    // interface exa.bee.Cloneable -------------------------------------


    public TokenRegexp() {}

    /**
     * Inherited state is copied by the superclass copy constructor; the two strings are shared,
     * which is enough because String is immutable.
     */
    public TokenRegexp(TokenRegexp o) {
        super(o);
        this.value = o.value;
        this.level = o.level;
    }

    @Override
    public TokenRegexp clone() {
        return new TokenRegexp(this);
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
         * The comparison is case-sensitive, so "Exact" or null throws IllegalArgumentException
         * instead of returning a value.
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

    /**
     * Returns false for a null string; isOneOf with no levels given also returns false.
     */
    public static boolean isA(String str, Level e) {
        return str != null && e.value.equals(str);
    }

    public static boolean isOneOf(String str, Level ... es) {
        if (str == null) return false;
        for (Level e : es) if (e.value.equals(str)) return true;
        return false;
    }

    public void setLevel(Level level) {
        this.level = level.value;
    }

    /**
     * Unlike Level.getEnum, a null level returns null here, while an unknown string throws
     * NoSuchElementException.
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
    public TokenRegexp withAnchor(boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    @Override
    public TokenRegexp withAnchor(Boolean anchor) {
        this.anchor = anchor;
        return this;
    }

    @Override
    public TokenRegexp withPriority(int priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public TokenRegexp withPriority(Integer priority) {
        this.priority = priority;
        return this;
    }

    @Override
    public TokenRegexp withName(String name) {
        this.name = name;
        return this;
    }

    @Override
    public TokenRegexp withModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    @Override
    public TokenRegexp withModifiedAt(Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public TokenRegexp withValue(String value) {
        this.value = value;
        return this;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public TokenRegexp withLevel(String level) {
        this.level = level;
        return this;
    }

    @SuppressWarnings("boxing")
    @Override
    public void check(boolean recurse, String context) throws TypedException {
        // The inherited checks run before the level check.
        super.check(recurse, context);
        // A null context is replaced by an empty string, because prefixing null would produce the
        // text "null".
        if (context == null) {
            context = "";
        }
        String subContext = context;
        // property: level
        context += "attribute 'level' of TokenRegexp: ";
        // A null level passes. Otherwise it must equal one of the three strings exactly, so
        // "Lowercase" fails with a message that ends in "but is 'Lowercase'" after the caller's
        // context.
        if(this.level != null) {
            if (!this.level.equals("exact") && !this.level.equals("lowercase") && !this.level.equals("normalized")) {
                MOTErrors.throwLING_FATAL(context+"value must be one of 'exact', 'lowercase', 'normalized', but is '"+this.level+"'");
            }
        }
        context = subContext;
    }
}
