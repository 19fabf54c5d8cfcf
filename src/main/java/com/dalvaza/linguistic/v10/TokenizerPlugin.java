/*
 * Abstract base for the plugins in a StandardTokenizer's plugin list: each subclass must supply
 * clone(), which the StandardTokenizer copy constructor calls for each plugin. The base check()
 * only turns a null error context into an empty string.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class TokenizerPlugin
    implements Checkable, Serializable, exa.bee.Cloneable
{

    public TokenizerPlugin() {
        super();
    }

    public TokenizerPlugin(TokenizerPlugin o) {
        super();
    }

    @Override
    public abstract TokenizerPlugin clone();

    public void check(boolean deep, String errorContext)
        throws TypedException
    {
        if (errorContext == null) {
            errorContext = "";
        }
    }

}
