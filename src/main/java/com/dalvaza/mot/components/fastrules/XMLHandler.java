/*
 * SAX handler that feeds a FastRulesBuilder while the XML streams in. The root element sets the
 * builder's category name, each Category element remembers its value, and each Rule adds a rule
 * under the most recently started Category. Because that value is only replaced, a Rule outside
 * any Category gets null, and one after a Category closes gets the previous value.
 */
package com.dalvaza.mot.components.fastrules;

import com.dalvaza.mot.components.FastRulesBuilder;

import org.apache.commons.lang.StringUtils;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

public class XMLHandler implements ContentHandler {

    private FastRulesBuilder builder;

    private String category;

    /**
     * Taken from a fresh Rule, so the fallback follows Rule's field default, "xx".
     */
    private String defaultLanguage = new Rule().getLang();

    public XMLHandler(FastRulesBuilder builder) {
        this.builder = builder;
    }


    public void startDocument() throws SAXException {
    }

    public void endDocument() throws SAXException {
    }

    public void startElement(String uri, String localName, String qName, Attributes atts) {
        // Matching is on the qualified name, so an element written with a namespace prefix matches
        // none of these branches.
        if("FastRulesDefinition".equals(qName)) {
            String catName = atts.getValue("catName");
            if(StringUtils.isBlank(catName)) {
                throw new IllegalStateException("FastRulesDefinition.catName cannot be null/empty");
            }
            builder.setCategory(catName);
        } else if("Category".equals(qName)) {
            // Kept until the next Category element and not cleared when this one ends.
            this.category = atts.getValue("value");
            if(StringUtils.isBlank(category)) {
                throw new IllegalStateException("Category.value cannot be null/empty");
            }
        } else if("Rule".equals(qName)) {
            String v = atts.getValue("value");
            if(StringUtils.isBlank(v)) {
                throw new IllegalStateException("Rule.value cannot be null/empty");
            }
            String lang = atts.getValue("lang");
            // Only a missing or empty lang falls back to the default; a whitespace-only value is
            // passed on unchanged.
            if(lang==null || lang.equals("")) {
                lang = defaultLanguage;
            }
            // The flag is true only for "true" in any letter case; a missing attribute or any
            // other text gives false.
            builder.addRule(v, category, "true".equalsIgnoreCase(atts.getValue("exceptionRule")), lang);
        }
    }

    /**
     * Only start-element events carry data for the builder; the remaining callbacks do nothing.
     */
    public void endElement(String uri, String localName, String qName) throws SAXException {
    }

    public void startPrefixMapping(String prefix, String uri) throws SAXException {
    }

    public void endPrefixMapping(String prefix) throws SAXException {
    }

    public void characters(char[] ch, int start, int length) throws SAXException {
    }

    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException {
    }

    public void processingInstruction(String target, String data) throws SAXException {
    }

    public void skippedEntity(String name) throws SAXException {
    }

    public void setDocumentLocator(Locator locator) {
    }

}
