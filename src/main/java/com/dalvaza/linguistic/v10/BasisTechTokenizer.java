/*
 * Extends the tokenizer configuration with an optional language code bound as an XML attribute.
 * clone copies through the copy constructor. check runs the superclass check first, then requires
 * any non-null language to be exactly two lowercase ASCII letters.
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
public class BasisTechTokenizer extends com.dalvaza.linguistic.v10.Tokenizer implements Checkable,Serializable,exa.bee.Cloneable
{
/**
Language code in ISO format: fr for French, de for German, etc.
*/

    @XmlAttribute(name = "language")
    public String language;

    public void setLanguage(String language) { this.language = language; }
    public String getLanguage() { return language; }
    
    public BasisTechTokenizer withLanguage(String language) { this.language = language; return this; }

    public BasisTechTokenizer()
    {
    }

    public BasisTechTokenizer(final BasisTechTokenizer o)
    {
        super (o);
        // The superclass fields are copied first through super(o); the language string is then
        // shared, not duplicated.
        if (o.language != null) { language = o.language; }
    }

    @Override
    public BasisTechTokenizer clone()
    {
        return new BasisTechTokenizer(this);
    }

    @Override
    public void check(final boolean deep, String errorContext) throws TypedException
    {
        super.check(deep, errorContext);
        if (errorContext == null) { errorContext=""; }
        String prevContext = errorContext;
        errorContext = errorContext + "attribute 'language' of BasisTechTokenizer: ";
        // With context "", the value "de" passes, while "DE" yields "attribute 'language' of
        // BasisTechTokenizer: value must match '[a-z]{2}': DE". A null language is allowed and not
        // tested.
        if (this.language != null && !this.language.matches("[a-z]{2}")) { MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + this.language);}
        errorContext = prevContext;
    }
}
