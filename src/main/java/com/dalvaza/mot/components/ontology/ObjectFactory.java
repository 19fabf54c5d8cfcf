/*
 * Registers the ontology classes with JAXB: Pkg.readFrom builds its JAXBContext from this class,
 * which lets JAXB discover Ontology, OInclude, Pkg, Entry and Form. For each type, one no-argument
 * factory creates an empty instance and a second factory wraps an existing instance in a
 * JAXBElement tagged with its QName. None of these classes carries its own root-element
 * annotation, so this wrapping is what lets an instance be read or written as a document root. The
 * namespaces here match the package's XmlSchema namespace, so element names resolve the same way
 * in both directions.
 */
package com.dalvaza.mot.components.ontology;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Class constructor
     *
     */
    public ObjectFactory ()
    {
    }

    /**
     * JAXB factory.
     */
    public Ontology createOntology ()
    {
        return new Ontology ();
    }
    /**
     * JAXB factory.
     */
    @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.ontology", name="Ontology")
    public JAXBElement<Ontology> createOntology (Ontology item)
    {
        // A null scope marks a global element declaration; e.g. wrapping an Ontology yields a root
        // element named Ontology in the ontology namespace.
        return new JAXBElement<Ontology> (_Ontology_QNAME,
                                          Ontology.class,
                                          null,
                                          item
        );
    }

    /**
     * Static constants initialize at class load, before any factory can run, so declaring them
     * after the methods that read them is harmless.
     */
    private final static QName _Ontology_QNAME = new QName("exa:com.dalvaza.mot.components.ontology", "Ontology");
    /**
     * JAXB factory.
     */
    public OInclude createOInclude ()
    {
        return new OInclude ();
    }
    /**
     * JAXB factory.
     */
    @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.ontology", name="OInclude")
    public JAXBElement<OInclude> createOInclude (OInclude item)
    {
        return new JAXBElement<OInclude> (_OInclude_QNAME,
                                          OInclude.class,
                                          null,
                                          item
        );
    }

    private final static QName _OInclude_QNAME = new QName("exa:com.dalvaza.mot.components.ontology", "OInclude");
    /**
     * JAXB factory.
     */
    public Pkg createPkg ()
    {
        return new Pkg ();
    }
    /**
     * JAXB factory.
     */
    @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.ontology", name="Pkg")
    public JAXBElement<Pkg> createPkg (Pkg item)
    {
        return new JAXBElement<Pkg> (_Pkg_QNAME,
                                          Pkg.class,
                                          null,
                                          item
        );
    }

    private final static QName _Pkg_QNAME = new QName("exa:com.dalvaza.mot.components.ontology", "Pkg");
    /**
     * JAXB factory.
     */
    public Entry createEntry ()
    {
        return new Entry ();
    }
    /**
     * JAXB factory.
     */
    @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.ontology", name="Entry")
    public JAXBElement<Entry> createEntry (Entry item)
    {
        // Lets an Entry be read or written as a standalone root element, not only inside a Pkg.
        return new JAXBElement<Entry> (_Entry_QNAME,
                                          Entry.class,
                                          null,
                                          item
        );
    }

    private final static QName _Entry_QNAME = new QName("exa:com.dalvaza.mot.components.ontology", "Entry");
    /**
     * JAXB factory.
     */
    public Form createForm ()
    {
        return new Form ();
    }
    /**
     * JAXB factory.
     */
    @XmlElementDecl(namespace="exa:com.dalvaza.mot.components.ontology", name="Form")
    public JAXBElement<Form> createForm (Form item)
    {
        // Form likewise gains a root-level element here, although inside Entry it appears under
        // the Form element name.
        return new JAXBElement<Form> (_Form_QNAME,
                                          Form.class,
                                          null,
                                          item
        );
    }

    private final static QName _Form_QNAME = new QName("exa:com.dalvaza.mot.components.ontology", "Form");
}
