/*
 * A JAXB-bound element carrying one optional string attribute, path. It has plain and fluent
 * setters, a copy constructor, XML reading and writing through ObjectFactory's context, and a
 * check with no rules on the path.
 */
package com.dalvaza.mot.components.namedentities;

import com.dalvaza.util.Checkable;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
 public class BlackListPackage
implements Checkable, Serializable {
    
  
     /**
     * <p>Accessor for the 'path' field. </p>
     */
    public String getPath() {
        return this.path;
    }
    
    /**
     * <p>Setter for the 'path' field. </p>
     * @see #getPath()
     */
    public void setPath(String arg) {
        this.path = arg;
    }
    
    /**
     * <p>Fluent setter for the 'path' field. </p>
     * @see #getPath()
     */
    public BlackListPackage withPath(String arg) {
        // Sets the path and returns this, so calls can be chained.
        setPath(arg);
        return this;
    }
    

    /**
     * Null unless set or read from XML; JAXB leaves out a null attribute on output.
     */
    @XmlAttribute(name = "path")
public String path;
    

     public BlackListPackage() {}

    public BlackListPackage(BlackListPackage o) {
    // The string reference is shared, which is harmless because strings are immutable.
    this.path = o.path;
}

    public BlackListPackage makeCopy() {
         return new BlackListPackage(this);
    }

    
    public static BlackListPackage readFrom(java.io.InputStream is) throws javax.xml.bind.JAXBException {
        javax.xml.bind.Unmarshaller unmarshaller = ObjectFactory.getContext().createUnmarshaller();
        // Throws ClassCastException if the document's root holds another type.
        return (BlackListPackage) ((javax.xml.bind.JAXBElement<?>) unmarshaller.unmarshal(is)).getValue();
    }

    public void writeTo(java.io.OutputStream os) throws javax.xml.bind.JAXBException,java.io.IOException {
        javax.xml.bind.Marshaller marshaller = ObjectFactory.getContext().createMarshaller();
        marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // In fragment mode no XML declaration precedes the element.
        marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FRAGMENT, true);
        javax.xml.bind.JAXBElement<BlackListPackage> element = ObjectFactory.createBlackListPackage(this);
        marshaller.marshal(element, os);
    }
    
    public static BlackListPackage fromString(String s) throws javax.xml.bind.JAXBException, java.io.UnsupportedEncodingException {
        return readFrom(new java.io.ByteArrayInputStream(s.getBytes("UTF-8")));
    }
    
    @Override
    public String toString() {
        try {
            java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
            writeTo(bos);
            return new String(bos.toByteArray(), "UTF-8");
        } catch(Exception e) {
            // Any failure during writing returns this placeholder in place of an exception.
            return "<BlackListPackage />" + "<!-- " + "Error during serialization" + " -->";
        }
    }

    public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException {
        // The path is not validated; only a null context is replaced by an empty one.
        if (errorContext == null) { errorContext = ""; }
    }
}
