package com.dalvaza.mot.components.sqi;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * A rule with seven attributes. Only trustLevel has a default, and check validates none of the
 * fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Rule implements com.dalvaza.util.Checkable, Serializable, exa.bee.Cloneable {
    @XmlAttribute(name = "name")
    /** Rule name */
    public String name;

    /**
     * mode is not constrained here, and how value is interpreted depends on it.
     */
    @XmlAttribute(name = "mode")
    /** Rule mode */
    public String mode;

    @XmlAttribute(name = "value")
    /** Rule value, interpreted according to the rule mode */
    public String value;

    @XmlAttribute(name = "output")
    /** Rule output */
    public String output;

    @XmlAttribute(name = "language")
    /** Language the rule applies to */
    public String language;

    /**
     * The trust level stays 100 when the attribute is absent. No range is enforced, so zero and
     * negative values are accepted.
     */
    @XmlAttribute(name = "trustLevel")
    /** Trust level. Higher value means that the rule will be more trusted. */
    public int trustLevel = 100;

    /**
     * Only the class name is stored. Nothing here loads the class or checks that it exists.
     */
    @XmlAttribute(name = "postProcessorClass")
    /** Class name of the post processor */
    public String postProcessorClass;

    /**
     * Set the value of name
     */
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Rule withName( String name) {
        this.name =  name;
        return this;
    }

    /**
     * Set the value of mode
     */
    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getMode() {
        return mode;
    }

    public Rule withMode( String mode) {
        this.mode =  mode;
        return this;
    }

    /**
     * Set the value of value
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public Rule withValue( String value) {
        this.value =  value;
        return this;
    }

    /**
     * Set the value of output
     */
    public void setOutput(String output) {
        this.output = output;
    }

    public String getOutput() {
        return output;
    }

    public Rule withOutput( String output) {
        this.output =  output;
        return this;
    }

    /**
     * Set the value of language
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public Rule withLanguage( String language) {
        this.language =  language;
        return this;
    }

    /**
     * Set the value of trustLevel
     */
    public void setTrustLevel(int trustLevel) {
        this.trustLevel = trustLevel;
    }

    public int getTrustLevel() {
        return trustLevel;
    }

    public Rule withTrustLevel( int trustLevel) {
        this.trustLevel =  trustLevel;
        return this;
    }

    /**
     * See {@link #getTrustLevel()}
     */
    public Rule withTrustLevel(Integer trustLevel) {
        // Unboxing a null Integer here throws NullPointerException. The default of 100 is not
        // restored.
        this.trustLevel =  trustLevel;
        return this;
    }


    /**
     * Set the value of postProcessorClass
     */
    public void setPostProcessorClass(String postProcessorClass) {
        this.postProcessorClass = postProcessorClass;
    }

    public String getPostProcessorClass() {
        return postProcessorClass;
    }

    public Rule withPostProcessorClass( String postProcessorClass) {
        this.postProcessorClass =  postProcessorClass;
        return this;
    }


    /**
     * Default constructor
     */
    public Rule() {
    }

    /**
     * Copy constructor
     */
    public Rule(Rule o) {
        this.name = o.name;
        this.mode = o.mode;
        this.value = o.value;
        this.output = o.output;
        this.language = o.language;
        // The copy is complete: trustLevel is a primitive and every other field is an immutable
        // String.
        this.trustLevel = o.trustLevel;
        this.postProcessorClass = o.postProcessorClass;
    }

    public Rule clone() {
        return new Rule(this);
    }

        /**
         * A 'language' prefix is built and then dropped without any test. Any language value, null
         * included, passes, and this method never throws.
         */
        public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException {
            errorContext = (errorContext == null) ? "" : errorContext;
            String prevContext = errorContext;
            errorContext += "attribute 'language' of Rule: ";
            errorContext = prevContext;
        }
    }
