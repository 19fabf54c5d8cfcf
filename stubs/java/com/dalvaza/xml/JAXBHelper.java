/*
 * Stand-in replacement for the maker's platform library com.dalvaza.xml, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.xml;

import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

public class JAXBHelper {
    private static final String NAMESPACE_PREFIX = "exa:";

    private JAXBHelper() {
    }

    /**
     * Unmarshals a document whose root element is in the namespace "exa:<java package>", with
     * the JAXB context of that package, and returns the root value. The stream is read once and
     * left open.
     */
    @SuppressWarnings("unchecked")
    public static <T> T deserializeFromStream(InputStream in) throws JAXBException, XMLStreamException {
        XMLStreamReader reader = XMLInputFactory.newInstance().createXMLStreamReader(in);
        reader.nextTag();
        String ns = reader.getNamespaceURI();
        if (ns == null || !ns.startsWith(NAMESPACE_PREFIX))
            throw new JAXBException("Root element " + reader.getLocalName() + " is not in an exa:<package> namespace: " + ns);
        JAXBContext jc = JAXBContext.newInstance(ns.substring(NAMESPACE_PREFIX.length()));
        Object o = jc.createUnmarshaller().unmarshal(reader);
        reader.close();
        if (o instanceof JAXBElement)
            o = ((JAXBElement<?>) o).getValue();
        return (T) o;
    }
}
