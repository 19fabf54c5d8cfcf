/*
 * XML-bound spell-check dictionary entry: a term string and a frequency, both mapped to attributes
 * through direct field access. Setters, getters and chaining with-methods edit the same two public
 * fields, and the copy constructor backs clone().
 */
package com.dalvaza.mot.components.spellchecker;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class SpellCheckTerm implements com.dalvaza.util.Checkable, Serializable, exa.bee.Cloneable {
    @XmlAttribute(name = "value")
    /** The internal spell check term */
    public String value;

    /**
     * Starts at 1, so an element with no freq attribute keeps a frequency of 1 after
     * unmarshalling, because JAXB only sets attributes that are present.
     */
    @XmlAttribute(name = "freq")
    /** The (optional) corpus frequency of this term */
    public long freq = 1;

    /**
     * Set the value of value
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public SpellCheckTerm withValue( String value) {
        this.value =  value;
        return this;
    }

    /**
     * Set the value of freq
     */
    public void setFreq(long freq) {
        this.freq = freq;
    }

    public long getFreq() {
        return freq;
    }

    public SpellCheckTerm withFreq( long freq) {
        this.freq =  freq;
        return this;
    }

    /**
     * See {@link #getFreq()}
     */
    public SpellCheckTerm withFreq(Long freq) {
        // Unboxing the Long means a null argument throws NullPointerException rather than storing
        // a default.
        this.freq =  freq;
        return this;
    }


    /**
     * Default constructor
     */
    public SpellCheckTerm() {
    }

    /**
     * Copy constructor
     */
    public SpellCheckTerm(SpellCheckTerm o) {
        // Both fields are an immutable String and a primitive, so copying the fields is enough for
        // an independent clone.
        this.value = o.value;
        this.freq = o.freq;
    }

    public SpellCheckTerm clone() {
        return new SpellCheckTerm(this);
    }

        public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException {
            // Only replaces a null context with an empty one; neither value nor freq is validated,
            // so a null term or a negative frequency passes.
            errorContext = (errorContext == null) ? "" : errorContext;
        }
    }
