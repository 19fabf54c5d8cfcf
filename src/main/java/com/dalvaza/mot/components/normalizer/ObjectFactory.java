/*
 * Registry that JAXB consults to create the six normalizer binding types and to declare a global
 * element for each. Each type has a plain create method that returns an empty instance. It also
 * has a declaration method that wraps a given value in a JAXBElement under a QName held in a
 * static constant. Each constant and its matching element declaration must agree on namespace and
 * local name.
 */
package com.dalvaza.mot.components.normalizer;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * XmlRegistry lets a JAXB context built for this package discover these factory methods and
 * element declarations.
 */
@XmlRegistry
public  class ObjectFactory {

	public ObjectFactory(){}

    /**
     * Returns a new empty instance; JAXB can use these create methods while unmarshalling.
     */
    public NormalizationOverwrite createNormalizationOverwrite()
    {
        return new NormalizationOverwrite(); 
    }

    /**
     * Element name used by the wrapper below; it must match that method's declaration.
     */
    private final static QName _NormalizationOverwrite_QNAME = new QName("exa:com.dalvaza.mot.components.normalizer", "NormalizationOverwrite");
     
    @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.normalizer", name = "NormalizationOverwrite")
    public JAXBElement<NormalizationOverwrite> createNormalizationOverwrite(final NormalizationOverwrite value)
    {
        // A null scope makes this a global element, so the value can be marshalled as a document
        // root. An overwrite with lang "l" becomes a NormalizationOverwrite element with a lang
        // attribute of "l" in the package namespace.
        return new JAXBElement<NormalizationOverwrite>(_NormalizationOverwrite_QNAME, NormalizationOverwrite.class, null, value);
    }
     
    public NormalizationAlternative createNormalizationAlternative()
    {
        return new NormalizationAlternative(); 
    }

    private final static QName _NormalizationAlternative_QNAME = new QName("exa:com.dalvaza.mot.components.normalizer", "NormalizationAlternative");
     
    @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.normalizer", name = "NormalizationAlternative")
    public JAXBElement<NormalizationAlternative> createNormalizationAlternative(final NormalizationAlternative value)
    {
        // Follows the same pattern, so an alternative can be marshalled as a root
        // NormalizationAlternative element.
        return new JAXBElement<NormalizationAlternative>(_NormalizationAlternative_QNAME, NormalizationAlternative.class, null, value);
    }
     
    public NormalizationException createNormalizationException()
    {
        return new NormalizationException(); 
    }

    private final static QName _NormalizationException_QNAME = new QName("exa:com.dalvaza.mot.components.normalizer", "NormalizationException");
     
    @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.normalizer", name = "NormalizationException")
    public JAXBElement<NormalizationException> createNormalizationException(final NormalizationException value)
    {
        // Same wrapping for a single exception entry.
        return new JAXBElement<NormalizationException>(_NormalizationException_QNAME, NormalizationException.class, null, value);
    }
     
    public NormalizationOverwrites createNormalizationOverwrites()
    {
        return new NormalizationOverwrites(); 
    }

    private final static QName _NormalizationOverwrites_QNAME = new QName("exa:com.dalvaza.mot.components.normalizer", "NormalizationOverwrites");
     
    @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.normalizer", name = "NormalizationOverwrites")
    public JAXBElement<NormalizationOverwrites> createNormalizationOverwrites(final NormalizationOverwrites value)
    {
        // Marshals as a NormalizationOverwrites element with one NormalizationOverwrite child per
        // list item.
        return new JAXBElement<NormalizationOverwrites>(_NormalizationOverwrites_QNAME, NormalizationOverwrites.class, null, value);
    }
     
    public NormalizationAlternatives createNormalizationAlternatives()
    {
        return new NormalizationAlternatives(); 
    }

    private final static QName _NormalizationAlternatives_QNAME = new QName("exa:com.dalvaza.mot.components.normalizer", "NormalizationAlternatives");
     
    @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.normalizer", name = "NormalizationAlternatives")
    public JAXBElement<NormalizationAlternatives> createNormalizationAlternatives(final NormalizationAlternatives value)
    {
        // Lets a list of alternatives be a document root, with each item as a child element.
        return new JAXBElement<NormalizationAlternatives>(_NormalizationAlternatives_QNAME, NormalizationAlternatives.class, null, value);
    }
     
    public NormalizationExceptions createNormalizationExceptions()
    {
        return new NormalizationExceptions(); 
    }

    private final static QName _NormalizationExceptions_QNAME = new QName("exa:com.dalvaza.mot.components.normalizer", "NormalizationExceptions");
     
    @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.normalizer", name = "NormalizationExceptions")
    public JAXBElement<NormalizationExceptions> createNormalizationExceptions(final NormalizationExceptions value)
    {
        // Last pair; any new root type in the package needs its own constant and wrapper here.
        return new JAXBElement<NormalizationExceptions>(_NormalizationExceptions_QNAME, NormalizationExceptions.class, null, value);
    }
     
}
