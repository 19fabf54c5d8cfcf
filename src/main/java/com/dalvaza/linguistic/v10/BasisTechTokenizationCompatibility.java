package com.dalvaza.linguistic.v10;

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
* This declaration enables compatibility with the new basis-tech tokenizer.
	This declaration forces:
	<ul>
	<li>the use of basistech tokenizer</li>
	<li>the use of trailing separators: if after a word, there is a sequence of
	separators, then this sequence will always be assigned to the previous token.</li>
	</ul>
* 
* 
* <p>Java class for BasisTechTokenizationCompatibility complex type.
* 
*/
@XmlAccessorType(XmlAccessType.FIELD)
public class BasisTechTokenizationCompatibility
    extends TokenizerPlugin
    implements Checkable, Serializable
{

    /**
     * Same value as DEFAULT_LANGUAGES; change both together or an unset attribute and the constant
     * will disagree. check applies no rule to this list, so any string passes, including an empty
     * one.
     */
    @XmlAttribute(name = "languages")
    public String languages = "en,de,fr,sv,es,it,nl,pt,no,fi,da,bg,ca,cs,el,hr,hu,pl,ru,sk,sl,sr";
    public final static String DEFAULT_LANGUAGES = "en,de,fr,sv,es,it,nl,pt,no,fi,da,bg,ca,cs,el,hr,hu,pl,ru,sk,sl,sr";

    /**
     * Sets the value of the languages property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguages(String value) {
        this.languages = value;
    }

    /**
     * Gets the value of the languages property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguages() {
        return languages;
    }

    public BasisTechTokenizationCompatibility withLanguages(String value) {
        setLanguages(value);
        return this;
    }

    public BasisTechTokenizationCompatibility() {
        super();
    }

    /**
     * Base fields are copied by super(o); languages is an immutable String, so sharing the
     * reference is enough.
     */
    public BasisTechTokenizationCompatibility(final BasisTechTokenizationCompatibility o) {
        super(o);
        this.languages = o.languages;
    }

    @SuppressWarnings("unchecked")
    @Override
    public BasisTechTokenizationCompatibility makeCopy() {
        return new BasisTechTokenizationCompatibility(this);
    }

    /**
     * The document root must be the element bound to this type; any other type makes the return
     * fail with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    public static BasisTechTokenizationCompatibility readFrom(InputStream inputs)
        throws JAXBException
    {
        Unmarshaller unmarshaller = ObjectFactory.getContext().createUnmarshaller();
        return ((JAXBElement<BasisTechTokenizationCompatibility>) unmarshaller.unmarshal(inputs)).getValue();
    }

    @Override
    public void writeTo(OutputStream outputs)
        throws JAXBException, IOException
    {
        // JAXB_FRAGMENT leaves out the XML declaration so the text can be embedded elsewhere. The
        // object is wrapped through ObjectFactory because the class has no root element annotation
        // and JAXB needs an element name to marshal it.
        Marshaller marshaller = ObjectFactory.getContext().createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        JAXBElement<BasisTechTokenizationCompatibility> jaxb = ObjectFactory.createBasisTechTokenizationCompatibility(this);
        marshaller.marshal(jaxb, outputs);
    }

    public static BasisTechTokenizationCompatibility fromString(String src)
        throws JAXBException, UnsupportedEncodingException
    {
        return readFrom(new ByteArrayInputStream(src.getBytes("UTF-8")));
    }

    /**
     * Never throws: any serialization failure yields an empty placeholder element followed by an
     * XML comment.
     */
    @Override
    public String toString() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            writeTo(bos);
            return new String(bos.toByteArray(), "UTF-8");
        } catch (Exception _x) {
            return ("<BasisTechTokenizationCompatibility />"+ "<!-- Error during serialization -->");
        }
    }

    /**
     * Only the base checks apply; this type adds no rule of its own.
     */
    @Override
    public void check(boolean deep, String context)
        throws TypedException
    {
        super.check(deep, context);
        if (context == null) {
            context = "";
        }
    }

}
