/*
 * Stand-in replacement for the maker's platform library com.dalvaza.xml, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.xml;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLValidator {
    private XMLValidator() {
    }

    /**
     * Parses f namespace-aware and throws InvalidXMLException, with the parser's message and
     * line, when it is not well-formed. There are no schema files, so nothing is checked
     * against a schema.
     */
    public static void validate(File f) throws InvalidXMLException, ParserConfigurationException, SAXException, IOException {
        SAXParserFactory factory = SAXParserFactory.newInstance();
        factory.setNamespaceAware(true);
        try {
            factory.newSAXParser().parse(f, new DefaultHandler());
        } catch (SAXParseException e) {
            throw new InvalidXMLException(f.getPath() + ", line " + e.getLineNumber() + ": " + e.getMessage(), e);
        }
    }
}
