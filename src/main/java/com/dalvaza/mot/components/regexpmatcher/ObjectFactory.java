package com.dalvaza.mot.components.regexpmatcher;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
    private final static QName _RegexpMatch_QNAME = new QName("exa:com.dalvaza.mot.components.regexpmatcher", "RegexpMatch");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.dalvaza.mot.components.regexpmatcher
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create a new RegexpMatch object.
     * This object can be used to construct the matching element
     * (JAXBElement<RegexpMatch>) rather than using JAXBElement(...) constructor.
     * 
     */
    public RegexpMatch createRegexpMatch() {
        // Returns a fresh instance with the defaults set by the RegexpMatch constructor.
        return new RegexpMatch();
    }

    /**
     * Return a new JAXBElement that wraps the situation where matching element
     * (for an RegexpMatch instance). This method should be used for
     * situations where a derived instance of RegexpMatch should
     * match an element.
     * 
     * @param value
     * @return
     *     the matching element
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.regexpmatcher", name = "RegexpMatch")
    public JAXBElement<RegexpMatch> createRegexpMatch(RegexpMatch value) {
        // A null scope makes this a global element declaration. The value is wrapped as given, not
        // copied.
        return new JAXBElement<RegexpMatch>(_RegexpMatch_QNAME, RegexpMatch.class, null, value);
    }
    private final static QName _RegexpMatches_QNAME = new QName("exa:com.dalvaza.mot.components.regexpmatcher", "RegexpMatches");

    /**
     * Create a new RegexpMatches object.
     * This object can be used to construct the matching element
     * (JAXBElement<RegexpMatches>) rather than using JAXBElement(...) constructor.
     * 
     */
    public RegexpMatches createRegexpMatches() {
        return new RegexpMatches();
    }

    /**
     * Return a new JAXBElement that wraps the situation where matching element
     * (for an RegexpMatches instance). This method should be used for
     * situations where a derived instance of RegexpMatches should
     * match an element.
     * 
     * @param value
     * @return
     *     the matching element
     */
    @XmlElementDecl(namespace = "exa:com.dalvaza.mot.components.regexpmatcher", name = "RegexpMatches")
    public JAXBElement<RegexpMatches> createRegexpMatches(RegexpMatches value) {
        // Wraps the value as the global RegexpMatches element, again with a null scope.
        return new JAXBElement<RegexpMatches>(_RegexpMatches_QNAME, RegexpMatches.class, null, value);
    }

}
