/*
 * A JAXB-bound list of BlackListSet elements, with fluent adders, a deep copy, and XML reading and
 * writing through the context held by ObjectFactory. toString writes the object as an XML
 * fragment, and check descends into each set only when asked for a deep check.
 */
package com.dalvaza.mot.components.namedentities;

import com.dalvaza.util.Checkable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
 public class BlackList
implements Checkable, Serializable {
    
  
     /**
     * <p>Accessor for the 'blackListSet' field. </p>
     */
    public List<BlackListSet> getBlackListSet() {
        // Returns the live list, so changes made through it change this object.
        return this.blackListSet;
    }
    
    /**
     * <p>Fluent setter for the 'blackListSet' field. </p>
     * @see #getBlackListSet()
     */
    public BlackList withBlackListSet(BlackListSet... values) {
        // Appends after any existing sets rather than replacing them.
        for (BlackListSet x: values) {
            this.blackListSet.add(x);
        }
        return this;
    }
    
    /**
     * <p>Fluent setter for the 'blackListSet' field. </p>
     * @see #getBlackListSet()
     */
    public BlackList withBlackListSet(Collection<BlackListSet> values) {
        this.blackListSet.addAll(values);
        return this;
    }
    

    /**
     * Starts empty so the adders never meet null.
     */
    @XmlElement(name = "BlackListSet", namespace = "exa:com.dalvaza.mot.components.namedentities", required = true)
public List<BlackListSet> blackListSet = new ArrayList<BlackListSet>();
    

     public BlackList() {}

    /**
     * Each set is copied through makeCopy, so the copy shares no set with the source; a null list
     * in the source leaves this one empty.
     */
    public BlackList(BlackList o) {
    if (o.blackListSet != null) {
         for (BlackListSet it: o.blackListSet) {
             this.blackListSet.add(it.makeCopy());
        }
    }
}

    public BlackList makeCopy() {
         return new BlackList(this);
    }

    
    public static BlackList readFrom(java.io.InputStream is) throws javax.xml.bind.JAXBException {
        javax.xml.bind.Unmarshaller unmarshaller = ObjectFactory.getContext().createUnmarshaller();
        // The unmarshaller yields a JAXBElement wrapper; a document whose root holds another type
        // fails this cast with ClassCastException.
        return (BlackList) ((javax.xml.bind.JAXBElement<?>) unmarshaller.unmarshal(is)).getValue();
    }

    public void writeTo(java.io.OutputStream os) throws javax.xml.bind.JAXBException,java.io.IOException {
        javax.xml.bind.Marshaller marshaller = ObjectFactory.getContext().createMarshaller();
        marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FORMATTED_OUTPUT, true);
        // Fragment output has no XML declaration, so the text can be embedded in other XML.
        marshaller.setProperty(javax.xml.bind.Marshaller.JAXB_FRAGMENT, true);
        javax.xml.bind.JAXBElement<BlackList> element = ObjectFactory.createBlackList(this);
        marshaller.marshal(element, os);
    }
    
    public static BlackList fromString(String s) throws javax.xml.bind.JAXBException, java.io.UnsupportedEncodingException {
        return readFrom(new java.io.ByteArrayInputStream(s.getBytes("UTF-8")));
    }
    
    @Override
    public String toString() {
        try {
            java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
            writeTo(bos);
            return new String(bos.toByteArray(), "UTF-8");
        } catch(Exception e) {
            // Any serialization failure yields this placeholder instead of an exception.
            return "<BlackList />" + "<!-- " + "Error during serialization" + " -->";
        }
    }

    public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException {
        if (errorContext == null) { errorContext = ""; }
        // A shallow check does nothing here; a deep one checks each set with in BlackList:
        // appended to the context.
        if (deep && this.blackListSet != null) {
            errorContext = errorContext + "in BlackList: ";
            for (BlackListSet it: blackListSet) {
                it.check(deep, errorContext);
            }
        }
    }
}
