package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.linguistic.v10.Modifiable;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{exa:com.dalvaza.linguistic.v10}Modifiable">
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="mode" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="pattern" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="output" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="trustLevel" type="{http://www.w3.org/2001/XMLSchema}int" default="100" />
 *       &lt;attribute name="language" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Rule
extends Modifiable
implements Checkable, Serializable, exa.bee.Cloneable {

    /**
     * Field access: JAXB binds these public fields directly, so the setters below are not called
     * during unmarshalling.
     */
    @XmlAttribute(name = "name")
    public String name;
    @XmlAttribute(name = "mode")
    public String mode;
    @XmlAttribute(name = "pattern")
    public String pattern;
    @XmlAttribute(name = "output")
    public String output;
    /**
     * Defaults to 100, matching the schema default. It stays 100 when the attribute is missing
     * from the XML, since JAXB only overwrites attributes that are present.
     */
    @XmlAttribute(name = "trustLevel")
    public int trustLevel = 100;
    @XmlAttribute(name = "language")
    public String language;
    @XmlAttribute(name = "value")
    public String value;

    /**
     * Overrides return Rule, so calls inherited from Modifiable can be chained into the
     * Rule-specific withers.
     */
    @Override
    public Rule withModifiedBy(final String modifiedBy) {
        this.modifiedBy = modifiedBy;
        return this;
    }

    @Override
    public Rule withModifiedAt(final Long modifiedAt) {
        this.modifiedAt = modifiedAt;
        return this;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public void setName(final String value) {
        this.name = value;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public Rule withName(final String value) {
        // Goes through setName, so an override of setName in a subclass also applies to chained
        // calls.
        setName(value);
        return this;
    }

    /**
     * Gets the value of the mode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public void setMode(final String value) {
        this.mode = value;
    }

    /**
     * Sets the value of the mode property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public Rule withMode(final String value) {
        setMode(value);
        return this;
    }

    /**
     * Gets the value of the pattern property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPattern() {
        return pattern;
    }

    /**
     * Sets the value of the pattern property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public void setPattern(final String value) {
        this.pattern = value;
    }

    /**
     * Sets the value of the pattern property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public Rule withPattern(final String value) {
        setPattern(value);
        return this;
    }

    /**
     * Gets the value of the output property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOutput() {
        return output;
    }

    /**
     * Sets the value of the output property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public void setOutput(final String value) {
        this.output = value;
    }

    /**
     * Sets the value of the output property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public Rule withOutput(final String value) {
        setOutput(value);
        return this;
    }

    /**
     * Gets the value of the trustLevel property.
     * 
     */
    public int getTrustLevel() {
        return trustLevel;
    }

    /**
     * Sets the value of the trustLevel property.
     * 
     */
    public void setTrustLevel(final int value) {
        // No range check is made: any int is stored, negative values included.
        this.trustLevel = value;
    }

    /**
     * Sets the value of the trustLevel property.
     * 
     */
    public Rule withTrustLevel(final int value) {
        setTrustLevel(value);
        return this;
    }

    /**
     * Sets the value of the trustLevel property.
     * 
     */
    public Rule withTrustLevel(final Integer value) {
        // A null Integer throws NullPointerException on unboxing instead of restoring the default
        // of 100.
        setTrustLevel(value);
        return this;
    }

    /**
     * Gets the value of the language property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public void setLanguage(final String value) {
        this.language = value;
    }

    /**
     * Sets the value of the language property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public Rule withLanguage(final String value) {
        setLanguage(value);
        return this;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public void setValue(final String value) {
        this.value = value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     * allowed object is
     * {@link String }
     *     
     */
    public Rule withValue(final String value) {
        setValue(value);
        return this;
    }

    public Rule() {
        super();
    }

    /**
     * Copy constructor. Every field is an immutable string or an int, so a field-by-field copy is
     * independent of o. The Modifiable part is copied by super(o).
     */
    public Rule(final Rule o) {
        super(o);
        this.name = o.name;
        this.mode = o.mode;
        this.pattern = o.pattern;
        this.output = o.output;
        this.trustLevel = o.trustLevel;
        this.language = o.language;
        this.value = o.value;
    }

    @Override
    public Rule clone() {
        // Cloning goes through the copy constructor rather than Object.clone.
        return new Rule(this);
    }

    @Override
    public void check(boolean deep, String errorContext)
    throws TypedException {
        // The parent checks first with the caller's errorContext, null included.
        super.check(deep, errorContext);
        if(errorContext == null) {
            errorContext = "";
        }
        {
            final String old = errorContext;
            errorContext += "attribute 'language' of Rule: ";
            errorContext = old;
        }
    }

}
