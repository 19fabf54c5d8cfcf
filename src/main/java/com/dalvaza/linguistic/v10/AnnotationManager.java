/*
 * Holds an ordered list of annotation operations plus an optional resource file name, bound to XML
 * through JAXB. Operations are appended with the with-methods or filled by unmarshalling. The copy
 * constructor copies them element by element through each operation's own clone. check validates
 * them one by one only when a deep check is requested, and visitors and transformers dispatch to
 * the handler overload for this class.
 */
package com.dalvaza.linguistic.v10;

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
import javax.xml.bind.annotation.XmlElements;

@XmlAccessorType(value = XmlAccessType.FIELD)
public class AnnotationManager extends com.dalvaza.linguistic.v10.SemanticProcessor implements Checkable,Serializable,exa.bee.Cloneable
{
    /**
     * Each element name is tied to one concrete subclass, so unmarshalling rebuilds the list in
     * document order with the right type for each child element. A new operation subclass needs an
     * entry here before it can be read from XML.
     */
    @XmlElements({
        @XmlElement(name = "Remove", namespace= "exa:com.dalvaza.linguistic.v10", type = Remove.class),
        @XmlElement(name = "Copy", namespace= "exa:com.dalvaza.linguistic.v10", type = Copy.class),
        @XmlElement(name = "KeepLongestLeftMost", namespace= "exa:com.dalvaza.linguistic.v10", type = KeepLongestLeftMost.class),
        @XmlElement(name = "KeepFirst", namespace= "exa:com.dalvaza.linguistic.v10", type = KeepFirst.class),
        @XmlElement(name = "SelectMostFrequentValue", namespace= "exa:com.dalvaza.linguistic.v10", type = SelectMostFrequentValue.class),
        @XmlElement(name = "SelectMostFrequentAnnotation", namespace= "exa:com.dalvaza.linguistic.v10", type = SelectMostFrequentAnnotation.class),
        @XmlElement(name = "SelectByContexts", namespace= "exa:com.dalvaza.linguistic.v10", type = SelectByContexts.class)
    })
    public List<AnnotationManagerOperation> annotationManagerOperation = new ArrayList<AnnotationManagerOperation>();

    /**
     * Name of a file holding an AnnotationManager whose operations are run after the ones listed
     * here.
     */
    @XmlAttribute(name = "resourceFile")
    public String resourceFile;

    public void setResourceFile(String resourceFile) { this.resourceFile = resourceFile; }
    public String getResourceFile() { return resourceFile; }
    public AnnotationManager withResourceFile(String resourceFile) { this.resourceFile = resourceFile; return this; }

    @Override
    public AnnotationManager withName(String name) { this.name = name ; return this; }
    @Override
    public AnnotationManager withContexts(String contexts) { this.contexts = contexts ; return this; }
    @Override
    @Deprecated
    public AnnotationManager withSrc(String src) { this.src = src ; return this; }
    
    /**
     * Returns the live list, not a copy, so callers that add or remove through it change this
     * manager directly.
     */
    public List<AnnotationManagerOperation> getAnnotationManagerOperation() { return this.annotationManagerOperation; }
    
    /**
     * Appends to the end of the existing list, keeping the given order. The Collection overload
     * below throws NullPointerException for a null collection, as addAll does.
     */
    public AnnotationManager withAnnotationManagerOperation(AnnotationManagerOperation ... __values) { for (AnnotationManagerOperation __value : __values) { this.annotationManagerOperation.add(__value); } return this; }
    public AnnotationManager withAnnotationManagerOperation(Collection<AnnotationManagerOperation> __values) { this.annotationManagerOperation.addAll(__values); return this; }

    public AnnotationManager()
    {
    }

    public AnnotationManager(final AnnotationManager o)
    {
        super (o);
        // Copied without a null check; a null source simply leaves null, the same outcome as the
        // guarded copies elsewhere.
        this.resourceFile = o.resourceFile;
        // Each operation is cloned rather than shared, so editing the copy's operations never
        // affects the source. A null element in the source list would throw NullPointerException
        // here.
        if (o.annotationManagerOperation != null) { for (AnnotationManagerOperation __tmp : o.annotationManagerOperation) { annotationManagerOperation.add(__tmp.clone()); } }
    }

    @Override
    public AnnotationManager clone()
    {
        return new AnnotationManager(this);
    }

    @Override
    public void check(final boolean deep, String errorContext) throws TypedException
    {
        super.check(deep, errorContext);
        if (errorContext == null) { errorContext=""; }
        // Operations are validated only on a deep check; a shallow check covers just the
        // superclass part.
        if (deep && annotationManagerOperation != null)
        {
            String prevContext = errorContext;
            // Nested operations see the added prefix, so their messages appear after "in
            // AnnotationManager: ". Restoring the local afterwards keeps any later additions free
            // of it.
            errorContext = errorContext + "in AnnotationManager: ";
            for (AnnotationManagerOperation __tmp : annotationManagerOperation) { __tmp.check(deep, errorContext); }
            errorContext = prevContext;
        }
    }

    @Override
    public void accept(final Visitor visitor) throws TypedException
    {
        visitor.handle(this);
    }

    @Override
    public <T> T accept(final Transformer<T> transformer, T[] t) throws TypedException
    {
        return transformer.handle(this);
    }
}
