/*
 * Holds one required string attribute bound to XML through JAXB, with chained setters, copying and
 * an XML round trip. readFrom and writeTo build a new JAXBContext from ObjectFactory on every
 * call. fromString and toString wrap them through UTF-8 byte arrays, and check rejects a null or
 * empty value after the inherited checks.
 */
package com.dalvaza.mot.components.fastrules;

import com.dalvaza.linguistic.v10.Modifiable;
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

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class DateFormat extends Modifiable implements Checkable, Serializable {
    @XmlAttribute(name = "value")
    public String value;

    @Override
    public DateFormat withModifiedBy(String v) {
        modifiedBy = v;
        return this;
    }

    @Override
    public DateFormat withModifiedAt(Long v) {
        modifiedAt = v;
        return this;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public DateFormat withValue(String value) {
        setValue(value);
        return this;
    }

    public DateFormat() {
    }

    /**
     * Strings are immutable, so sharing the reference gives an independent copy of value.
     */
    public DateFormat(DateFormat other) {
        super(other);
        this.value = other.value;
    }

    public DateFormat makeCopy() {
        return new DateFormat(this);
    }

    @Override
    public DateFormat clone() {
        return makeCopy();
    }

    private static JAXBContext getContext() throws JAXBException {
        return JAXBContext.newInstance(ObjectFactory.class);
    }

    public static DateFormat readFrom(InputStream inputStream) throws JAXBException {
        Unmarshaller u = getContext().createUnmarshaller();
        // The cast is unchecked, so a document whose root maps to another type fails with
        // ClassCastException when the value is returned.
        return ((JAXBElement<DateFormat>) u.unmarshal(inputStream)).getValue();
    }

    public void writeTo(OutputStream outputStream) throws JAXBException, IOException {
        Marshaller marshaller = getContext().createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // JAXB_FRAGMENT leaves out the XML declaration, so the output is just the element.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        JAXBElement<DateFormat> jaxbElement = new ObjectFactory().createDateFormat(this);
        marshaller.marshal(jaxbElement, outputStream);
    }

    public static DateFormat fromString(String content) throws JAXBException, UnsupportedEncodingException {
        return readFrom(new ByteArrayInputStream(content.getBytes("UTF-8")));
    }

    @Override
    public String toString() {
        // Any serialization failure is swallowed and a fixed placeholder is returned instead, so
        // toString never throws.
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            writeTo(bos);
            return new String(bos.toByteArray(), "UTF-8");
        } catch (Exception e) {
        }
        return "<DateFormat /><!-- Error during serialization -->";
    }

    @Override
    public void check(boolean deep, String context) throws TypedException {
        super.check(deep, context);
        // A null context is treated as empty so the message prefix does not start with "null".
        if (context == null) {
            context = "";
        }
        context += "attribute 'value' of DateFormat: ";
        // Example: with context "rule: ", a null value reports "rule: attribute 'value' of
        // DateFormat:  null is not allowed".
        if (value == null) {
            MOTErrors.throwLING_FATAL(context + " null is not allowed");
        }
        if (value.length() == 0) {
            MOTErrors.throwLING_FATAL(context + "empty value is not allowed");
        }
    }
}
