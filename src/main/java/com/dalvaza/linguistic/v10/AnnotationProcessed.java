/*
 * Holds one annotation name bound to an XML attribute, with accessors, a clone built on the copy
 * constructor, and a check that requires the name to be present and non-empty.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(value = XmlAccessType.FIELD)
public class AnnotationProcessed implements Checkable,Serializable,exa.bee.Cloneable
{
/**
The name of the annotation
*/

    @XmlAttribute(name = "name")
    public String name;

    public void setName(String name) { this.name = name; }
    public String getName() { return name; }
    
    public AnnotationProcessed withName(String name) { this.name = name; return this; }

    public AnnotationProcessed()
    {
    }

    public AnnotationProcessed(final AnnotationProcessed o)
    {
        if (o.name != null) { name = o.name; }
    }

    @Override
    public AnnotationProcessed clone()
    {
        return new AnnotationProcessed(this);
    }

    public void check(final boolean deep, String errorContext) throws TypedException
    {
        if (errorContext == null) { errorContext=""; }
        String prevContext = errorContext;
        errorContext = errorContext + "attribute 'name' of AnnotationProcessed: ";
        // Null and empty names get separate messages, and the empty test repeats the null guard so
        // it never dereferences null. With context "", an empty name gives "attribute 'name' of
        // AnnotationProcessed: empty value is not allowed". The null message starts with a space,
        // so it shows two spaces after the colon.
        if (name == null) { MOTErrors.throwLING_FATAL(errorContext + " null is not allowed"); }
        if (name != null && name.length() == 0) { MOTErrors.throwLING_FATAL(errorContext + "empty value is not allowed"); }
        errorContext = prevContext;
    }
}
