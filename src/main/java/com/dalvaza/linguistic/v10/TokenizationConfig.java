/*
 * Groups the tokenization settings under one name: an ordered list of tokenizers whose XML element
 * name picks the concrete Tokenizer subclass, a form indexing configuration and a normalizer
 * configuration. The nested objects start non-null and are replaced through setters or fluent
 * with* methods that return this. The copy constructor, reached through clone(), copies each
 * nested object with its own clone(). check() validates the children when deep is true and then
 * validates the name in every case.
 */
package com.dalvaza.linguistic.v10;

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
import javax.xml.bind.annotation.XmlElements;

@XmlAccessorType(XmlAccessType.FIELD)
public class TokenizationConfig
    implements Checkable, Serializable, exa.bee.Cloneable
{
    /**
     * On unmarshalling, each child element is mapped to the subclass listed next to its name, and
     * the list keeps the order of the elements in the document.
     */
    @XmlElements(value = {
        @XmlElement(name = "StandardTokenizer", namespace = "exa:com.dalvaza.linguistic.v10", type = StandardTokenizer.class),
        @XmlElement(name = "ChineseTokenizer", namespace = "exa:com.dalvaza.linguistic.v10", type = ChineseTokenizer.class),
        @XmlElement(name = "JapaneseTokenizer", namespace = "exa:com.dalvaza.linguistic.v10", type = JapaneseTokenizer.class),
        @XmlElement(name = "BasisTechTokenizer", namespace = "exa:com.dalvaza.linguistic.v10", type = BasisTechTokenizer.class),
        @XmlElement(name = "CustomTokenizer", namespace = "exa:com.dalvaza.linguistic.v10", type = CustomTokenizer.class)
    })
    public List<Tokenizer> tokenizer = new ArrayList<Tokenizer>();
    @XmlElement(name = "FormIndexingConfig", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    public FormIndexingConfig formIndexingConfig = new FormIndexingConfig();
    @XmlElement(name = "NormalizerConfig", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
    public NormalizerConfig normalizerConfig = new NormalizerConfig();
    @XmlAttribute(name = "name")
    public String name;

    /**
     * Gets the value of the tokenizer property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tokenizer property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTokenizer().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StandardTokenizer }
     * {@link ChineseTokenizer }
     * {@link JapaneseTokenizer }
     * {@link BasisTechTokenizer }
     * {@link CustomTokenizer }
     * 
     * 
     */
    public List<Tokenizer> getTokenizer() {
        return this.tokenizer;
    }

    public TokenizationConfig withTokenizer(Tokenizer... __values) {
        for (Tokenizer __value: __values) {
            this.tokenizer.add(__value);
        }
        return this;
    }

    /**
     * Appends every element of the given collection after the existing tokenizers; a null
     * collection makes addAll throw NullPointerException.
     */
    public TokenizationConfig withTokenizer(Collection<Tokenizer> __values) {
            this.tokenizer.addAll(__values);
        return this;
    }

    public void setFormIndexingConfig(FormIndexingConfig formIndexingConfig) {
        this.formIndexingConfig = formIndexingConfig;
    }

    public FormIndexingConfig getFormIndexingConfig() {
        return formIndexingConfig;
    }

    public TokenizationConfig withFormIndexingConfig(FormIndexingConfig formIndexingConfig) {
        this.formIndexingConfig = formIndexingConfig;
        return this;
    }

    public void setNormalizerConfig(NormalizerConfig normalizerConfig) {
        this.normalizerConfig = normalizerConfig;
    }

    public NormalizerConfig getNormalizerConfig() {
        return normalizerConfig;
    }

    public TokenizationConfig withNormalizerConfig(NormalizerConfig normalizerConfig) {
        this.normalizerConfig = normalizerConfig;
        return this;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public TokenizationConfig withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Leaves the nested objects as the field initializers built them and leaves name null, so
     * check() rejects a default instance until a name is set.
     */
    public TokenizationConfig() {
        super();
    }

    public TokenizationConfig(TokenizationConfig o) {
        super();
        // If o has a null list, the copy keeps the empty list from the field initializer rather
        // than becoming null; otherwise each tokenizer is copied by its subclass clone() and
        // appended in the same order.
        if (o.tokenizer!= null) {
            for (Tokenizer it: o.tokenizer) {
                this.tokenizer.add(it.clone());
            }
        }
        // Unlike the list, a null nested configuration in o stays null in the copy.
        if (o.formIndexingConfig!= null) {
            this.formIndexingConfig = o.formIndexingConfig.clone();
        } else {
            this.formIndexingConfig = null;
        }
        if (o.normalizerConfig!= null) {
            this.normalizerConfig = o.normalizerConfig.clone();
        } else {
            this.normalizerConfig = null;
        }
        this.name = o.name;
    }

    @Override
    public TokenizationConfig clone() {
        return new TokenizationConfig(this);
    }

    public void check(boolean deep, String errorContext)
        throws TypedException
    {
        if (errorContext == null) {
            errorContext = "";
        }
        String prevContext;
        // Each tokenizer sees the context prefixed with "in TokenizationConfig: ", while the two
        // nested configurations below get the caller's context unchanged; prevContext restores the
        // unprefixed text after each block.
        if ((deep)&&(this.tokenizer!= null)) {
            prevContext = errorContext;
            errorContext += ("in TokenizationConfig: ");
            for (Tokenizer it: this.tokenizer) {
                it.check((deep), (errorContext));
            }
            errorContext = prevContext;
        }
        if ((deep)&&(this.formIndexingConfig!= null)) {
            prevContext = errorContext;
            this.formIndexingConfig.check((deep), (errorContext));
            errorContext = prevContext;
        }
        if ((deep)&&(this.normalizerConfig!= null)) {
            prevContext = errorContext;
            this.normalizerConfig.check((deep), (errorContext));
            errorContext = prevContext;
        }
        // The name checks run whether or not deep is set, so even a shallow check validates this
        // object's own attribute.
        prevContext = errorContext;
        errorContext += ("attribute 'name' of TokenizationConfig: ");
        // name must be non-null, non-empty and match [A-Za-z0-9_]+ as a whole. For example,
        // "default_1" passes and "my-config" fails.
        if (this.name == null) {
            MOTErrors.throwLING_FATAL((errorContext)+(" null is not allowed"));
        }
        // These two tests repeat the null guard so that length() and matches() are never called on
        // a null name.
        if ((this.name!= null)&&(this.name.length() == 0)) {
            MOTErrors.throwLING_FATAL((errorContext)+("empty value is not allowed"));
        }
        if ((this.name!= null)&&(!this.name.matches(("[A-Za-z0-9_]+")))) {
            MOTErrors.throwLING_FATAL((errorContext)+("value must match '[A-Za-z0-9_]+': ")+(this.name));
        }
        errorContext = prevContext;
    }

}
