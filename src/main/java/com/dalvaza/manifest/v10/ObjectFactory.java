/*
 * JAXB registry for the v10 package. For each type it offers a plain factory method and an
 * @XmlElementDecl method that binds a global element name in the package namespace to that type.
 * These declarations let an unmarshaller turn a top-level Manifest element into a
 * JAXBElement<Manifest>, which ManifestManager then unwraps; Description and Component follow the
 * same pattern.
 */
package com.dalvaza.manifest.v10;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB finds this class through the package context path given to JAXBContext.newInstance.
 */
@XmlRegistry

public class ObjectFactory {

    private final static QName _Annotation_QNAME = new QName("exa:com.dalvaza.manifest.v10", "Annotation");

    public ObjectFactory() { }

    /**
     * In each overloaded pair, the no-argument form returns a bare object and the one-argument
     * form wraps a given one in a named element.
     */
    public Annotation     createAnnotation() {
        return new Annotation();
    }

    @XmlElementDecl(namespace = "exa:com.dalvaza.manifest.v10", name = "Annotation")
    public JAXBElement<Annotation>     createAnnotation(Annotation value) {
        // Wraps the given value without copying it; the QName becomes the element name when
        // marshalled.
        return new JAXBElement<Annotation>(_Annotation_QNAME, Annotation.class, null, value);
    }

    private final static QName _Version_QNAME = new QName("exa:com.dalvaza.manifest.v10", "Version");

    public Version     createVersion() {
        return new Version();
    }

    @XmlElementDecl(namespace = "exa:com.dalvaza.manifest.v10", name = "Version")
    public JAXBElement<Version>     createVersion(Version value) {
        return new JAXBElement<Version>(_Version_QNAME, Version.class, null, value);
    }

    private final static QName _Description_QNAME = new QName("exa:com.dalvaza.manifest.v10", "Description");

    public Description     createDescription() {
        return new Description();
    }

    @XmlElementDecl(namespace = "exa:com.dalvaza.manifest.v10", name = "Description")
    public JAXBElement<Description>     createDescription(Description value) {
        return new JAXBElement<Description>(_Description_QNAME, Description.class, null, value);
    }

    private final static QName _Component_QNAME = new QName("exa:com.dalvaza.manifest.v10", "Component");

    public Component     createComponent() {
        return new Component();
    }

    @XmlElementDecl(namespace = "exa:com.dalvaza.manifest.v10", name = "Component")
    public JAXBElement<Component>     createComponent(Component value) {
        return new JAXBElement<Component>(_Component_QNAME, Component.class, null, value);
    }

    private final static QName _Author_QNAME = new QName("exa:com.dalvaza.manifest.v10", "Author");

    public Author     createAuthor() {
        return new Author();
    }

    @XmlElementDecl(namespace = "exa:com.dalvaza.manifest.v10", name = "Author")
    public JAXBElement<Author>     createAuthor(Author value) {
        return new JAXBElement<Author>(_Author_QNAME, Author.class, null, value);
    }

    private final static QName _Generator_QNAME = new QName("exa:com.dalvaza.manifest.v10", "Generator");

    public Generator     createGenerator() {
        return new Generator();
    }

    @XmlElementDecl(namespace = "exa:com.dalvaza.manifest.v10", name = "Generator")
    public JAXBElement<Generator>     createGenerator(Generator value) {
        return new JAXBElement<Generator>(_Generator_QNAME, Generator.class, null, value);
    }

    /**
     * Manifest is the element ManifestManager expects at the root of each Manifest.xml.
     */
    private final static QName _Manifest_QNAME = new QName("exa:com.dalvaza.manifest.v10", "Manifest");

    public Manifest     createManifest() {
        return new Manifest();
    }

    @XmlElementDecl(namespace = "exa:com.dalvaza.manifest.v10", name = "Manifest")
    public JAXBElement<Manifest>     createManifest(Manifest value) {
        return new JAXBElement<Manifest>(_Manifest_QNAME, Manifest.class, null, value);
    }

}
