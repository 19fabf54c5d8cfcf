/*
 * Describes a SemanticProcessor configuration whose only setting of its own is the ratherAnnotate
 * flag, bound to an XML attribute through JAXB field access. Copies go through the copy
 * constructor, check defers to the superclass, and both accept methods hand this object to the
 * handle method of the visitor or transformer they are given.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class URLRemover extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {
    /** Whether URLs are annotated rather than removed. */
    @XmlAttribute(name = "ratherAnnotate")
    public boolean ratherAnnotate = false;
    
    @Override public URLRemover withName(final String name) { this.name = name; return this; }
    @Override public URLRemover withContexts(final String contexts) { this.contexts = contexts; return this; }
    @Deprecated @Override public URLRemover withSrc(final String src) { this.src = src; return this; }
    public void setRatherAnnotate(final boolean ratherAnnotate) { this.ratherAnnotate = ratherAnnotate; }
    public boolean isRatherAnnotate() { return this.ratherAnnotate; }
    public URLRemover withRatherAnnotate(final boolean ratherAnnotate) { this.ratherAnnotate = ratherAnnotate; return this; }
    /**
     * Unboxes the argument, so passing a null Boolean throws NullPointerException instead of
     * changing the flag.
     */
    public URLRemover withRatherAnnotate(final Boolean ratherAnnotate) { this.ratherAnnotate = ratherAnnotate; return this; }
    
    /**
     * JAXB creates instances through this no-argument constructor, so the field default of false
     * applies whenever the XML leaves the attribute out.
     */
    public URLRemover() {}

    public URLRemover(final URLRemover o) {
        super(o);
        this.ratherAnnotate = o.ratherAnnotate;
    }

    @Override
    public URLRemover clone() {
        // Building through the copy constructor gives clone the covariant URLRemover return type
        // without Object.clone or a cast.
        return new URLRemover(this);
    }

    @Override
    public void check(final boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);

        if (errorContext == null) errorContext = "";
    }

    @Override
    public void accept(final SemanticProcessor.Visitor visitor) throws TypedException {
        visitor.handle(this);
    }
    
    @Override
    public <T> T accept(final SemanticProcessor.Transformer<T> transformer, final T[] t) throws TypedException {
        return transformer.handle(this);
    }

}
