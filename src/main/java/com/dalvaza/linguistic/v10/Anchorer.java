package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(value = XmlAccessType.FIELD)
public class Anchorer extends com.dalvaza.linguistic.v10.SemanticProcessor implements Checkable,Serializable,exa.bee.Cloneable
{
/**
Comma-separated list of tag lemmas to anchor. Defaults to verb.
*/

    @XmlAttribute(name = "tagsToAnchor")
    public String tagsToAnchor;
/**
Set to true if you want to produce an annotation on the next token rather than matching on the next tag. Produced annotation will be of the name of this operator and have a value which is the final token text. Note that final part of annotated expression could be absent if final token is composed of several words and default value for -final option is no. Defaults to false.
*/

    @XmlAttribute(name = "finalAnnotationOnNextToken")
    public boolean finalAnnotationOnNextToken = false;
/**
Forbid space between last token anchored and the first of the final part of annotated expression. Defaults to false.
*/

    @XmlAttribute(name = "finalCannotBeSepSpace")
    public boolean finalCannotBeSepSpace = false;

    @Override
    public Anchorer withName(String name) { this.name = name ; return this; }
    @Override
    public Anchorer withContexts(String contexts) { this.contexts = contexts ; return this; }
    @Override
    @Deprecated
    public Anchorer withSrc(String src) { this.src = src ; return this; }
    
    public void setTagsToAnchor(String tagsToAnchor) { this.tagsToAnchor = tagsToAnchor; }
    public String getTagsToAnchor() { return tagsToAnchor; }
    
    public Anchorer withTagsToAnchor(String tagsToAnchor) { this.tagsToAnchor = tagsToAnchor; return this; }

    public void setFinalAnnotationOnNextToken(boolean finalAnnotationOnNextToken) { this.finalAnnotationOnNextToken = finalAnnotationOnNextToken; }
    public boolean isFinalAnnotationOnNextToken() { return finalAnnotationOnNextToken; }
    
    public Anchorer withFinalAnnotationOnNextToken(boolean finalAnnotationOnNextToken) { this.finalAnnotationOnNextToken = finalAnnotationOnNextToken; return this; }
    /**
     * Unboxes the argument, so a null Boolean throws NullPointerException.
     */
    public Anchorer withFinalAnnotationOnNextToken(Boolean finalAnnotationOnNextToken) { this.finalAnnotationOnNextToken = finalAnnotationOnNextToken; return this; }

    public void setFinalCannotBeSepSpace(boolean finalCannotBeSepSpace) { this.finalCannotBeSepSpace = finalCannotBeSepSpace; }
    public boolean isFinalCannotBeSepSpace() { return finalCannotBeSepSpace; }
    
    public Anchorer withFinalCannotBeSepSpace(boolean finalCannotBeSepSpace) { this.finalCannotBeSepSpace = finalCannotBeSepSpace; return this; }
    /**
     * Same unboxing rule: a null Boolean throws NullPointerException.
     */
    public Anchorer withFinalCannotBeSepSpace(Boolean finalCannotBeSepSpace) { this.finalCannotBeSepSpace = finalCannotBeSepSpace; return this; }

    public Anchorer()
    {
    }

    /**
     * tagsToAnchor is copied only when set; a null source keeps this copy's field null. The two
     * flags are copied unconditionally because primitives cannot be null.
     */
    public Anchorer(final Anchorer o)
    {
        super (o);
        if (o.tagsToAnchor != null) { tagsToAnchor = o.tagsToAnchor; }
        { finalAnnotationOnNextToken = o.finalAnnotationOnNextToken; }
        { finalCannotBeSepSpace = o.finalCannotBeSepSpace; }
    }

    /**
     * Returns an independent Anchorer built by the copy constructor.
     */
    @Override
    public Anchorer clone()
    {
        return new Anchorer(this);
    }

    /**
     * No attribute of Anchorer is validated here: tagsToAnchor may be null or empty and any flag
     * combination is accepted; only the parent's rules apply.
     */
    @Override
    public void check(final boolean deep, String errorContext) throws TypedException
    {
        super.check(deep, errorContext);
        if (errorContext == null) { errorContext=""; }
    }

    /**
     * Double dispatch: the visitor receives this object as an Anchorer.
     */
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
