/*
 * JAXB-bound root object of a Manifest.xml, with five required single elements, a repeated
 * Annotation element, and name and path attributes, all read straight into public fields.
 * ManifestManager fills it by unmarshalling and then overwrites name and path. The copy
 * constructor behind clone copies each child through its own clone, and check verifies that the
 * five single children exist, recursing into them and every annotation when deep is set.
 */
package com.dalvaza.manifest.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)

public class Manifest implements Checkable,Serializable,exa.bee.Cloneable {
    /**
     * Each single child starts as an empty instance, so a Manifest built in code passes check's
     * null tests until a setter stores null.
     */
    @XmlElement(name = "Version", namespace = "exa:com.dalvaza.manifest.v10", required = true)
    public Version     version = new Version();

    @XmlElement(name = "Description", namespace = "exa:com.dalvaza.manifest.v10", required = true)
    public Description description = new Description();

    @XmlElement(name = "Component", namespace = "exa:com.dalvaza.manifest.v10", required = true)
    public Component   component = new Component();

    @XmlElement(name = "Author", namespace = "exa:com.dalvaza.manifest.v10", required = true)
    public Author      author = new Author();

    @XmlElement(name = "Generator", namespace = "exa:com.dalvaza.manifest.v10", required = true)
    public Generator   generator = new Generator();

    /**
     * Repeated Annotation elements are gathered into this list in document order.
     */
    @XmlElement(name = "Annotation", namespace = "exa:com.dalvaza.manifest.v10", required = true)
    public List<Annotation> annotation = new ArrayList<Annotation>();

    @XmlAttribute(name = "name")
    public String      name;

    /**
     * Set after loading to the absolute path of the Manifest.xml that was read.
     */
    @XmlAttribute(name = "path")
    public String      path;


    public void            setVersion(Version version) {
        this.version = version;
    }

    public Version         getVersion() { return version; }


    public Manifest        withVersion(Version version) {
        this.version = version;
        return this;
    }

    public void            setDescription(Description description) {
        this.description = description;
    }

    public Description     getDescription() { return description; }


    public Manifest        withDescription(Description description) {
        this.description = description;
        return this;
    }

    public void            setComponent(Component component) {
        this.component = component;
    }

    public Component       getComponent() { return component; }


    public Manifest        withComponent(Component component) {
        this.component = component;
        return this;
    }

    public void            setAuthor(Author author) {
        this.author = author;
    }

    public Author          getAuthor() { return author; }


    public Manifest        withAuthor(Author author) {
        this.author = author;
        return this;
    }

    public void            setGenerator(Generator generator) {
        this.generator = generator;
    }

    public Generator       getGenerator() { return generator; }


    public Manifest        withGenerator(Generator generator) {
        this.generator = generator;
        return this;
    }

    /**
     * Returns the live list, so adding or removing through it changes this manifest.
     */
    public List<Annotation> getAnnotation() { return annotation; }


    /**
     * Appends to the existing list instead of replacing it; two calls with one annotation each
     * leave two entries.
     */
    public Manifest        withAnnotation(Annotation... __values) {
        for (Annotation __value : __values) {
            annotation.add(__value);
        }
        return this;
    }


    public Manifest        withAnnotation(Collection<Annotation> __values) {
        annotation.addAll(__values);
        return this;
    }


    public void            setName(String name) {
        this.name = name;
    }

    public String          getName() { return name; }


    public Manifest        withName(String name) {
        this.name = name;
        return this;
    }

    public void            setPath(String path) {
        this.path = path;
    }

    public String          getPath() { return path; }


    public Manifest        withPath(String path) {
        this.path = path;
        return this;
    }



    public Manifest() { }

    /**
     * Null children in the source stay null here. The annotation list is the fresh one from the
     * field initialiser, and each source annotation is cloned into it, so editing a copied
     * annotation leaves the source untouched. A null source list leaves the copy empty rather than
     * null.
     */
    public Manifest(Manifest o) {

        if(o.version != null) { this.version = o.version.clone(); } else { this.version = null; }

        if(o.description != null) { this.description = o.description.clone(); } else { this.description = null; }

        if(o.component != null) { this.component = o.component.clone(); } else { this.component = null; }

        if(o.author != null) { this.author = o.author.clone(); } else { this.author = null; }

        if(o.generator != null) { this.generator = o.generator.clone(); } else { this.generator = null; }

        if (o.annotation != null) for (Annotation it : o.annotation) {
            this.annotation.add(it.clone());
        }

        this.name = o.name;

        this.path = o.path;

    }

    @Override
    public Manifest   clone() {
        // Yields a separate Manifest through the copy constructor, with name and path strings
        // shared.
        return new Manifest(this);
    }


    @Override
    public void         check(boolean deep, String errorContext) throws TypedException {
        if(errorContext == null) errorContext = "";

        if(deep) if(version != null) version.check(deep, errorContext);
        if(version == null) MOTErrors.throwLING_FATAL(errorContext + "missing object: version");

        if(deep) if(description != null) description.check(deep, errorContext);
        if(description == null) MOTErrors.throwLING_FATAL(errorContext + "missing object: description");

        if(deep) if(component != null) component.check(deep, errorContext);
        if(component == null) MOTErrors.throwLING_FATAL(errorContext + "missing object: component");

        if(deep) if(author != null) author.check(deep, errorContext);
        if(author == null) MOTErrors.throwLING_FATAL(errorContext + "missing object: author");

        if(deep) if(generator != null) generator.check(deep, errorContext);
        if(generator == null) MOTErrors.throwLING_FATAL(errorContext + "missing object: generator");

        // Only the annotation checks get "in Manifest: " prepended, so a context of "" becomes "in
        // Manifest: ", and the original context is restored after the loop.
        if(deep) if(annotation != null) {
            String saveErrorContext = errorContext;
            errorContext += "in Manifest: ";
            for(Annotation item: annotation) item.check(deep, errorContext);
            errorContext = saveErrorContext;
        }


    }

}
