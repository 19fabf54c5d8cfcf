/*
 * Holds three two-letter fallback values as XML attributes and converts them between XML and
 * objects through JAXB. Setters, getters and with-methods read and write the public fields
 * directly, so nothing is validated on assignment; check must be called to enforce the format.
 * readFrom and fromString parse, while writeTo and toString serialize, each creating a fresh
 * unmarshaller or marshaller from ObjectFactory's context.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
* xsd mapping for the plugin com.dalvaza.linguistic.mot.internal.LangDetectMapping.
* 
* 
* <p>Java class for LangDetectMapping complex type.
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
public class LangDetectMapping
    implements Checkable, Serializable
{

    /**
     * With XmlAccessType.FIELD, JAXB binds this public field directly; when the attribute is
     * absent from parsed XML, the initializer value stays.
     */
    @XmlAttribute(name = "defaultDefault")
    public String defaultDefault = "xx";
    /**
     * Repeats the initializer above, so the two must change together.
     */
    public final static String DEFAULT_DEFAULT_DEFAULT = "xx";
    @XmlAttribute(name = "defaultArabic")
    public String defaultArabic = "ar";
    public final static String DEFAULT_DEFAULT_ARABIC = "ar";
    @XmlAttribute(name = "defaultCyrillic")
    public String defaultCyrillic = "ru";
    public final static String DEFAULT_DEFAULT_CYRILLIC = "ru";

    /**
     * Sets the value of the defaultDefault property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultDefault(String value) {
        this.defaultDefault = value;
    }

    /**
     * Gets the value of the defaultDefault property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultDefault() {
        return defaultDefault;
    }

    public LangDetectMapping withDefaultDefault(String value) {
        setDefaultDefault(value);
        return this;
    }

    /**
     * Sets the value of the defaultArabic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultArabic(String value) {
        this.defaultArabic = value;
    }

    /**
     * Gets the value of the defaultArabic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultArabic() {
        return defaultArabic;
    }

    public LangDetectMapping withDefaultArabic(String value) {
        setDefaultArabic(value);
        return this;
    }

    /**
     * Sets the value of the defaultCyrillic property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultCyrillic(String value) {
        this.defaultCyrillic = value;
    }

    /**
     * Gets the value of the defaultCyrillic property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultCyrillic() {
        return defaultCyrillic;
    }

    public LangDetectMapping withDefaultCyrillic(String value) {
        setDefaultCyrillic(value);
        return this;
    }

    public LangDetectMapping() {
        super();
    }

    /**
     * Copies the three String references; Strings are immutable, so the copy and the source cannot
     * affect each other through these fields.
     */
    public LangDetectMapping(final LangDetectMapping o) {
        super();
        this.defaultDefault = o.defaultDefault;
        this.defaultArabic = o.defaultArabic;
        this.defaultCyrillic = o.defaultCyrillic;
    }

    public LangDetectMapping makeCopy() {
        return new LangDetectMapping(this);
    }

    @SuppressWarnings("unchecked")
    public static LangDetectMapping readFrom(InputStream inputs)
        throws JAXBException
    {
        // The cast assumes the root element unmarshals to a JAXBElement wrapping this type; any
        // other root ends in a ClassCastException rather than a JAXBException.
        Unmarshaller unmarshaller = ObjectFactory.getContext().createUnmarshaller();
        return ((JAXBElement<LangDetectMapping>) unmarshaller.unmarshal(inputs)).getValue();
    }

    public void writeTo(OutputStream outputs)
        throws JAXBException, IOException
    {
        // A new Marshaller per call, because JAXB marshallers are not thread-safe while the
        // context can be shared.
        Marshaller marshaller = ObjectFactory.getContext().createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        // The class has no @XmlRootElement, so ObjectFactory wraps it to give the marshaller a
        // root element name.
        JAXBElement<LangDetectMapping> jaxb = ObjectFactory.createLangDetectMapping(this);
        marshaller.marshal(jaxb, outputs);
    }

    public static LangDetectMapping fromString(String src)
        throws JAXBException, UnsupportedEncodingException
    {
        return readFrom(new ByteArrayInputStream(src.getBytes("UTF-8")));
    }

    @Override
    public String toString() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            writeTo(bos);
            return new String(bos.toByteArray(), "UTF-8");
        } catch (Exception _x) {
            // Any failure yields this placeholder instead of an exception, so toString never
            // throws for serialization errors.
            return ("<LangDetectMapping />"+ "<!-- Error during serialization -->");
        }
    }

    /**
     * Each non-null attribute must be exactly two lowercase ASCII letters; String.matches tests
     * the whole value, so "EN" and "eng" both fail while null passes. The first invalid attribute
     * is reported through MOTErrors.throwLING_FATAL.
     */
    public void check(boolean deep, String context)
        throws TypedException
    {
        if (context == null) {
            context = "";
        }
        // The caller's prefix is restored before each attribute, so a message names only its own
        // attribute, e.g. "attribute 'defaultArabic' of LangDetectMapping: value must match
        // '[a-z]{2}': ARA".
        String prevContext = context;
        context += (("attribute 'defaultDefault' of LangDetectMapping: "));
        if ((defaultDefault!= null)&&(defaultDefault.matches("[a-z]{2}")==false)) {
            MOTErrors.throwLING_FATAL((((context+ "value must match '")+ "[a-z]{2}")+ "': ")+ defaultDefault);
        }
        context = prevContext;
        prevContext = context;
        context += (("attribute 'defaultArabic' of LangDetectMapping: "));
        if ((defaultArabic!= null)&&(defaultArabic.matches("[a-z]{2}")==false)) {
            MOTErrors.throwLING_FATAL((((context+ "value must match '")+ "[a-z]{2}")+ "': ")+ defaultArabic);
        }
        context = prevContext;
        context += (("attribute 'defaultCyrillic' of LangDetectMapping: "));
        if ((defaultCyrillic!= null)&&(defaultCyrillic.matches("[a-z]{2}")==false)) {
            MOTErrors.throwLING_FATAL((((context+ "value must match '")+ "[a-z]{2}")+ "': ")+ defaultCyrillic);
        }
    }

}
