/*
 * Abstract base for the tokenizers held by TokenizationConfig: each subclass must supply clone().
 * Its check() adds no rules and only replaces a null error context with an empty string;
 * StandardTokenizer calls it before running its own checks.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class Tokenizer
    implements Checkable, Serializable, exa.bee.Cloneable
{

    public Tokenizer() {
        super();
    }

    public Tokenizer(Tokenizer o) {
        super();
    }

    @Override
    public abstract Tokenizer clone();

    public void check(boolean deep, String errorContext)
        throws TypedException
    {
        if (errorContext == null) {
            errorContext = "";
        }
    }

}
