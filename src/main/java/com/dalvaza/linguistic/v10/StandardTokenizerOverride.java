/*
 * Describes one tokenizer override: toOverride is the value being overridden, and type says how it
 * is to be treated, stored as a plain string that defaults to "token". The nested Type enum lists
 * the accepted type strings, and the static helpers and getTypeAsEnum convert between those
 * strings and enum constants. check() requires type, when present, to be one of those strings and
 * requires toOverride to be set.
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
public class StandardTokenizerOverride
    implements Checkable, Serializable, exa.bee.Cloneable
{
    /**
     * type of the token
     * 
     */
    @XmlAttribute(name = "type")
    public String type = ("token");
    @XmlAttribute(name = "toOverride")
    public String toOverride;

    /**
     * Each constant carries the exact lower-case string used in the XML attribute, and toString
     * returns that string rather than the constant name.
     */
    public static enum Type {

        TOKEN(("token")),
        SEPARATOR(("separator")),
        SENTENCE(("sentence")),
        IGNORE(("ignore")),
        PUNCT(("punct"));

        private String value;

        Type(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return this.value;
        }

        /**
         * Compares str with each constant's value using case-sensitive equals, so "Token" and null
         * both fall through to the IllegalArgumentException.
         */
        public static StandardTokenizerOverride.Type getEnum(String str) {

            for (StandardTokenizerOverride.Type item: StandardTokenizerOverride.Type.values()) {
                if (item.value.equals(str)) {
                    return item;
                }
            }
            throw new IllegalArgumentException("Invalid Type value: " + str);
        }

    }

    /**
     * A null str gives false rather than an exception, and so does any string that is not exactly
     * equal to item's value.
     */
    public static boolean isA(String str, StandardTokenizerOverride.Type item) {
        return ((str!= null)&&(item.value.equals(str)));
    }

    /**
     * With no items given, the loop does not run and the result is false.
     */
    public static boolean isOneOf(String str, StandardTokenizerOverride.Type... items) {
        if (str == null) {
             return false;
        }
        for (StandardTokenizerOverride.Type item: items) {
            if (item.value.equals(str)) {
                return true;
            }
        }
        return false;
    }

    /**
     * type of the token
     * 
     */
    public void setType(StandardTokenizerOverride.Type item) {
        this.type = item.value;
    }

    /**
     * type of the token
     * 
     */
    public StandardTokenizerOverride.Type getTypeAsEnum() {
        // Unlike Type.getEnum, a null type yields null here, and an unknown string such as "word"
        // ends in NoSuchElementException.
        if (type == null) {
             return null;
        }
        for (StandardTokenizerOverride.Type item: StandardTokenizerOverride.Type.values()) {
            if (type.equals(item.value)) {
                return item;
            }
        }
        throw new NoSuchElementException();
    }

    /**
     * type of the token
     * 
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * type of the token
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * type of the token
     * 
     */
    public StandardTokenizerOverride withType(String type) {
        this.type = type;
        return this;
    }

    public void setToOverride(String toOverride) {
        this.toOverride = toOverride;
    }

    public String getToOverride() {
        return toOverride;
    }

    public StandardTokenizerOverride withToOverride(String toOverride) {
        this.toOverride = toOverride;
        return this;
    }

    public StandardTokenizerOverride() {
        super();
    }

    public StandardTokenizerOverride(StandardTokenizerOverride o) {
        super();
        this.type = o.type;
        this.toOverride = o.toOverride;
    }

    @Override
    public StandardTokenizerOverride clone() {
        return new StandardTokenizerOverride(this);
    }

    public void check(boolean deep, String errorContext)
        throws TypedException
    {
        if (errorContext == null) {
            errorContext = "";
        }
        String prevContext;
        prevContext = errorContext;
        errorContext += ("attribute 'type' of StandardTokenizerOverride: ");
        // A null type passes; any other value must equal one of the accepted strings exactly, so
        // "Punct" is reported through MOTErrors with the offending value quoted.
        if ((this.type!= null)&&((((((!this.type.equals(("token")))&&(!this.type.equals(("separator"))))&&(!this.type.equals(("sentence"))))&&(!this.type.equals(("ignore"))))&&(!this.type.equals(("punct"))))&&(!this.type.equals(("token"))))) {
            MOTErrors.throwLING_CONF_STANDARD_TOKENIZER_OVERRIDE_BAD_TYPE((errorContext)+("value must be one of 'token', 'separator', 'sentence', 'ignore', 'punct', but is '")+(this.type)+("'"));
        }
        errorContext = prevContext;
        prevContext = errorContext;
        errorContext += ("attribute 'toOverride' of StandardTokenizerOverride: ");
        // toOverride has no default, so an override built with the no-argument constructor fails
        // here until it is set.
        if (this.toOverride == null) {
            MOTErrors.throwLING_FATAL((errorContext)+(" null is not allowed"));
        }
        errorContext = prevContext;
    }

}
