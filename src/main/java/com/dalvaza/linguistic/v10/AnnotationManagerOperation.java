/*
 * Abstract base for the operations an AnnotationManager holds, fixing their copy and validation
 * contract. Each subclass must supply clone, which the manager's copy constructor calls for every
 * element. Subclasses may extend check, whose base form only turns a null context into an empty
 * one.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(value = XmlAccessType.FIELD)
public abstract class AnnotationManagerOperation implements Checkable,Serializable,exa.bee.Cloneable
{

    public AnnotationManagerOperation()
    {
    }

    public AnnotationManagerOperation(final AnnotationManagerOperation o)
    {
    }

    @Override
    public abstract AnnotationManagerOperation clone();

    public void check(final boolean deep, String errorContext) throws TypedException
    {
        if (errorContext == null) { errorContext=""; }
    }
}
