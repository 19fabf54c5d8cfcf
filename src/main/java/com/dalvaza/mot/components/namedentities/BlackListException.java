/*
 * A JAXB-bound element holding a single optional string attribute, value. It offers plain and
 * fluent setters, a copy constructor, XML reading and writing through ObjectFactory's shared
 * context, and a check that accepts any value.
 */
package com.dalvaza.mot.components.namedentities;

import com.dalvaza.util.Checkable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
 public class BlackListException
implements Checkable, Serializable {
    
  
     /**
     * <p>Accessor for the 'value' field. </p>
     */
    public String getValue() {
        return this.value;
    }
    
    /**
     * <p>Setter for the 'value' field. </p>
     * @see #getValue()
     */
    public void setValue(String arg) {
        this.value = arg;
    }
    
    /**
     * <p>Fluent setter for the 'value' field. </p>
     * @see #getValue()
     */
    public BlackListException withValue(String arg) {
        // Delegates to setValue and returns this for chaining.
        setValue(arg);
        return this;
    }
    

    /**
     * Stays null when the attribute is missing from the XML, and a null value is left out when
     * writing.
     */
    @XmlAttribute(name = "value")
public String value;
    

     public BlackListException() {}

    public BlackListException(BlackListException o) {
    // Copying the reference is enough, since strings cannot change.
    this.value = o.value;
}

    public BlackListException makeCopy() {
         return new BlackListException(this);
    }

    
    public static BlackListException readFrom(java.io.InputStream is) throws javax.xml.bind.JAXBException {
        javax.xml.bind.Unmarshaller unmarshaller = ObjectFactory.getContext().createUnmarshaller();
        // A root element carrying another type makes this cast throw ClassCastException.
        return (BlackListException) ((javax.xml.bind.JAXBElement<?>) unmarshaller.unmarshal(is)).getValue();
    }

    public void writeTo(java.io.OutputStream os) throws javax.xml.bind.JAXBException,java.io.IOException {
        javax.xml.bind.Marshaller marshaller = ObjectFactory.getContext().createMarshaller();
        marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // No XML declaration is written in fragment mode.
        marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FRAGMENT, true);
        javax.xml.bind.JAXBElement<BlackListException> element = ObjectFactory.createBlackListException(this);
        marshaller.marshal(element, os);
    }
    
    public static BlackListException fromString(String s) throws javax.xml.bind.JAXBException, java.io.UnsupportedEncodingException {
        return readFrom(new java.io.ByteArrayInputStream(s.getBytes("UTF-8")));
    }
    
    @Override
    public String toString() {
        try {
            java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
            writeTo(bos);
            return new String(bos.toByteArray(), "UTF-8");
        } catch(Exception e) {
            // Failures during writing are swallowed and this placeholder is returned.
            return "<BlackListException />" + "<!-- " + "Error during serialization" + " -->";
        }
    }

    public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException {
        // Nothing is checked here beyond turning a null context into an empty one.
        if (errorContext == null) { errorContext = ""; }
    }
}
