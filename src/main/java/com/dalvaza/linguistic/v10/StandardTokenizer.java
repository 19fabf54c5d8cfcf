package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * Standard tokenizer settings: an ordered list of plugins, character and pattern overrides, and
 * two concatenation flags, all bound to XML by field. Both override containers start non-null, but
 * setters may store null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class StandardTokenizer
    extends Tokenizer
    implements Checkable, Serializable, exa.bee.Cloneable
{
    /**
     * The XML element name selects the concrete plugin class, and list order follows document
     * order.
     */
    @XmlElements(value = {
        @XmlElement(name = "GermanDisagglutiner", namespace = "exa:com.dalvaza.linguistic.v10", type = GermanDisagglutiner.class),
        @XmlElement(name = "DutchDisagglutiner", namespace = "exa:com.dalvaza.linguistic.v10", type = DutchDisagglutiner.class),
        @XmlElement(name = "NorwegianDisagglutiner", namespace = "exa:com.dalvaza.linguistic.v10", type = NorwegianDisagglutiner.class),
        @XmlElement(name = "ChineseWordFinder", namespace = "exa:com.dalvaza.linguistic.v10", type = ChineseWordFinder.class),
        @XmlElement(name = "JapaneseWordFinder", namespace = "exa:com.dalvaza.linguistic.v10", type = JapaneseWordFinder.class)
    })
    public List<TokenizerPlugin> tokenizerPlugin = new ArrayList<TokenizerPlugin>();
    /**
     * Character overrides.
     * 
     */
    @XmlElement(required = true)
    protected StandardTokenizer.CharOverrides charOverrides = new StandardTokenizer.CharOverrides();
    /**
     * Pattern overrides, can be use to override the way a pattern is indexed.
     * 
     */
    @XmlElement(required = true)
    protected StandardTokenizer.PatternOverrides patternOverrides = new StandardTokenizer.PatternOverrides();
    /**
     * Language code. Encoding for this field is the ISO 639-1 encoding
     *   of languages ('fr' for French, 'en' for English and so on).
     * 
     */
    @XmlAttribute(name = "language")
    public String language;
    /**
     * Both concatenation flags stay true when their attribute is absent, since the field
     * initializer runs before binding.
     */
    @XmlAttribute(name = "concatAlphaNum")
    public boolean concatAlphaNum = true;
    @XmlAttribute(name = "concatNumAlpha")
    public boolean concatNumAlpha = true;

    /**
     * You can add tokenizer plugins : GermanDisagglutiner, DutchDisagglutiner, NorwegianDisagglutiner, ChineseWordFinder and JapaneseWordFinder.
     * 
     * Gets the value of the tokenizerPlugin property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the tokenizerPlugin property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTokenizerPlugin().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GermanDisagglutiner }
     * {@link DutchDisagglutiner }
     * {@link NorwegianDisagglutiner }
     * {@link ChineseWordFinder }
     * {@link JapaneseWordFinder }
     * 
     * 
     */
    public List<TokenizerPlugin> getTokenizerPlugin() {
        return this.tokenizerPlugin;
    }

    /**
     * Appends to the live list; plugins already there are kept.
     */
    public StandardTokenizer withTokenizerPlugin(TokenizerPlugin... __values) {
        for (TokenizerPlugin __value: __values) {
            this.tokenizerPlugin.add(__value);
        }
        return this;
    }

    /**
     * Appends all; a null collection throws NullPointerException from addAll.
     */
    public StandardTokenizer withTokenizerPlugin(Collection<TokenizerPlugin> __values) {
            this.tokenizerPlugin.addAll(__values);
        return this;
    }

    /**
     * Gets the value of the charOverrides property.
     * 
     * @return
     *     possible object is
     *     {@link StandardTokenizer.CharOverrides }
     *     
     */
    public StandardTokenizer.CharOverrides getCharOverrides() {
        return charOverrides;
    }

    /**
     * Sets the value of the charOverrides property.
     * 
     * @param value
     *     allowed object is
     *     {@link StandardTokenizer.CharOverrides }
     *     
     */
    public void setCharOverrides(StandardTokenizer.CharOverrides value) {
        this.charOverrides = value;
    }

    /**
     * Appends to the existing overrides, first recreating the container if a setter left it null.
     */
    public StandardTokenizer withCharOverrides(StandardTokenizerOverride... __values) {
        if (charOverrides == null) {
            charOverrides = new StandardTokenizer.CharOverrides();
        }
        for (StandardTokenizerOverride __value: __values) {
            charOverrides.getStandardTokenizerOverride().add(__value);
        }
        return this;
    }

    public StandardTokenizer withCharOverrides(Collection<StandardTokenizerOverride> __values) {
        if (charOverrides == null) {
            charOverrides = new StandardTokenizer.CharOverrides();
        }
            charOverrides.getStandardTokenizerOverride().addAll(__values);
        return this;
    }

    /**
     * Replaces the whole container; null is stored as is and is then skipped by check.
     */
    public StandardTokenizer withCharOverrides(StandardTokenizer.CharOverrides value) {
        setCharOverrides(value);
        return this;
    }

    /**
     * Gets the value of the patternOverrides property.
     * 
     * @return
     *     possible object is
     *     {@link StandardTokenizer.PatternOverrides }
     *     
     */
    public StandardTokenizer.PatternOverrides getPatternOverrides() {
        return patternOverrides;
    }

    /**
     * Sets the value of the patternOverrides property.
     * 
     * @param value
     *     allowed object is
     *     {@link StandardTokenizer.PatternOverrides }
     *     
     */
    public void setPatternOverrides(StandardTokenizer.PatternOverrides value) {
        this.patternOverrides = value;
    }

    public StandardTokenizer withPatternOverrides(StandardTokenizerOverride... __values) {
        if (patternOverrides == null) {
            patternOverrides = new StandardTokenizer.PatternOverrides();
        }
        for (StandardTokenizerOverride __value: __values) {
            patternOverrides.getStandardTokenizerOverride().add(__value);
        }
        return this;
    }

    public StandardTokenizer withPatternOverrides(Collection<StandardTokenizerOverride> __values) {
        if (patternOverrides == null) {
            patternOverrides = new StandardTokenizer.PatternOverrides();
        }
            patternOverrides.getStandardTokenizerOverride().addAll(__values);
        return this;
    }

    public StandardTokenizer withPatternOverrides(StandardTokenizer.PatternOverrides value) {
        setPatternOverrides(value);
        return this;
    }

    /**
     * Language code. Encoding for this field is the ISO 639-1 encoding
     *   of languages ('fr' for French, 'en' for English and so on).
     * 
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Language code. Encoding for this field is the ISO 639-1 encoding
     *   of languages ('fr' for French, 'en' for English and so on).
     * 
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Language code. Encoding for this field is the ISO 639-1 encoding
     *   of languages ('fr' for French, 'en' for English and so on).
     * 
     */
    public StandardTokenizer withLanguage(String language) {
        this.language = language;
        return this;
    }

    public void setConcatAlphaNum(boolean concatAlphaNum) {
        this.concatAlphaNum = concatAlphaNum;
    }

    public boolean isConcatAlphaNum() {
        return concatAlphaNum;
    }

    public StandardTokenizer withConcatAlphaNum(boolean concatAlphaNum) {
        this.concatAlphaNum = concatAlphaNum;
        return this;
    }

    /**
     * Boxed overload; a null Boolean throws NullPointerException on unboxing.
     */
    public StandardTokenizer withConcatAlphaNum(Boolean concatAlphaNum) {
        this.concatAlphaNum = concatAlphaNum;
        return this;
    }

    public void setConcatNumAlpha(boolean concatNumAlpha) {
        this.concatNumAlpha = concatNumAlpha;
    }

    public boolean isConcatNumAlpha() {
        return concatNumAlpha;
    }

    public StandardTokenizer withConcatNumAlpha(boolean concatNumAlpha) {
        this.concatNumAlpha = concatNumAlpha;
        return this;
    }

    /**
     * Same unboxing rule as withConcatAlphaNum(Boolean).
     */
    public StandardTokenizer withConcatNumAlpha(Boolean concatNumAlpha) {
        this.concatNumAlpha = concatNumAlpha;
        return this;
    }

    /**
     * Character overrides.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class CharOverrides
        implements Iterable<StandardTokenizerOverride>, Serializable, exa.bee.Cloneable
    {
        /**
         * Wraps the overrides so the XML holds them under one element, with each item as a
         * StandardTokenizerOverride child.
         */
        @XmlElement(name = "StandardTokenizerOverride", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
        protected List<StandardTokenizerOverride> standardTokenizerOverride = new ArrayList<StandardTokenizerOverride>();

        public CharOverrides() {
            super();
        }

        /**
         * Deep copy: each override is cloned. A null source list leaves this copy's list empty,
         * not null.
         */
        public CharOverrides(StandardTokenizer.CharOverrides o) {
            super();
            if (o.standardTokenizerOverride!= null) {
                for (StandardTokenizerOverride it: o.standardTokenizerOverride) {
                    this.standardTokenizerOverride.add(it.clone());
                }
            }
        }

        @Override
        public StandardTokenizer.CharOverrides clone() {
            return new StandardTokenizer.CharOverrides(this);
        }

        @Override
        public Iterator<StandardTokenizerOverride> iterator() {
            // Lets check loop over the container directly, walking the live list in order.
            return this.standardTokenizerOverride.iterator();
        }

        public boolean isEmpty() {
            return this.standardTokenizerOverride.isEmpty();
        }

        /**
         * Gets the value of the standardTokenizerOverride property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getStandardTokenizerOverride().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link StandardTokenizerOverride }
         * 
         * 
         */
        public List<StandardTokenizerOverride> getStandardTokenizerOverride() {
            return this.standardTokenizerOverride;
        }

        public void setStandardTokenizerOverride(List<StandardTokenizerOverride> __value) {
            // Stores the given list itself, not a copy, so later edits to it show here.
            this.standardTokenizerOverride = __value;
        }

        public StandardTokenizer.CharOverrides withStandardTokenizerOverride(List<StandardTokenizerOverride> __value) {
            this.standardTokenizerOverride = __value;
            return this;
        }

    }

    /**
     * Pattern overrides, can be use to override the way a pattern is indexed.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class PatternOverrides
        implements Iterable<StandardTokenizerOverride>, Serializable, exa.bee.Cloneable
    {
        /**
         * Same layout as CharOverrides; only the enclosing element differs.
         */
        @XmlElement(name = "StandardTokenizerOverride", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
        protected List<StandardTokenizerOverride> standardTokenizerOverride = new ArrayList<StandardTokenizerOverride>();

        public PatternOverrides() {
            super();
        }

        /**
         * Deep copy, with the same rules as the CharOverrides copy constructor.
         */
        public PatternOverrides(StandardTokenizer.PatternOverrides o) {
            super();
            if (o.standardTokenizerOverride!= null) {
                for (StandardTokenizerOverride it: o.standardTokenizerOverride) {
                    this.standardTokenizerOverride.add(it.clone());
                }
            }
        }

        @Override
        public StandardTokenizer.PatternOverrides clone() {
            return new StandardTokenizer.PatternOverrides(this);
        }

        @Override
        public Iterator<StandardTokenizerOverride> iterator() {
            return this.standardTokenizerOverride.iterator();
        }

        public boolean isEmpty() {
            return this.standardTokenizerOverride.isEmpty();
        }

        /**
         * Gets the value of the standardTokenizerOverride property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getStandardTokenizerOverride().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link StandardTokenizerOverride }
         * 
         * 
         */
        public List<StandardTokenizerOverride> getStandardTokenizerOverride() {
            return this.standardTokenizerOverride;
        }

        public void setStandardTokenizerOverride(List<StandardTokenizerOverride> __value) {
            this.standardTokenizerOverride = __value;
        }

        public StandardTokenizer.PatternOverrides withStandardTokenizerOverride(List<StandardTokenizerOverride> __value) {
            this.standardTokenizerOverride = __value;
            return this;
        }

    }

    public StandardTokenizer() {
        super();
    }

    /**
     * Deep copy of every nested object. Plugins are cloned one by one, and a null plugin list in
     * the source leaves an empty list here. Null override containers are carried over as null.
     */
    public StandardTokenizer(StandardTokenizer o) {
        super(o);
        if (o.tokenizerPlugin!= null) {
            for (TokenizerPlugin it: o.tokenizerPlugin) {
                this.tokenizerPlugin.add(it.clone());
            }
        }
        if (o.charOverrides!= null) {
            this.charOverrides = o.charOverrides.clone();
        } else {
            this.charOverrides = null;
        }
        if (o.patternOverrides!= null) {
            this.patternOverrides = o.patternOverrides.clone();
        } else {
            this.patternOverrides = null;
        }
        this.language = o.language;
        this.concatAlphaNum = o.concatAlphaNum;
        this.concatNumAlpha = o.concatNumAlpha;
    }

    @Override
    public StandardTokenizer clone() {
        return new StandardTokenizer(this);
    }

    @Override
    public void check(boolean deep, String errorContext)
        throws TypedException
    {
        // Base tokenizer rules run before this class's own.
        super.check((deep), (errorContext));
        if (errorContext == null) {
            errorContext = "";
        }
        String prevContext;
        // Nested checks run only when deep, in a fixed order: plugins, then character overrides,
        // then pattern overrides.
        if ((deep)&&(this.tokenizerPlugin!= null)) {
            prevContext = errorContext;
            // The prefix is added only around the nested checks and removed after, so later
            // messages do not carry it.
            errorContext += ("in StandardTokenizer: ");
            for (TokenizerPlugin it: this.tokenizerPlugin) {
                it.check((deep), (errorContext));
            }
            errorContext = prevContext;
        }
        // Both override containers use the same prefix as the plugins.
        if ((deep)&&(this.charOverrides!= null)) {
            prevContext = errorContext;
            errorContext += ("in StandardTokenizer: ");
            for (StandardTokenizerOverride it: this.charOverrides) {
                it.check((deep), (errorContext));
            }
            errorContext = prevContext;
        }
        if ((deep)&&(this.patternOverrides!= null)) {
            prevContext = errorContext;
            errorContext += ("in StandardTokenizer: ");
            for (StandardTokenizerOverride it: this.patternOverrides) {
                it.check((deep), (errorContext));
            }
            errorContext = prevContext;
        }
        prevContext = errorContext;
        errorContext += ("attribute 'language' of StandardTokenizer: ");
        // Same language rule as SpellChecker: null passes, otherwise exactly two lowercase ASCII
        // letters, e.g. "fr". String.matches needs the whole string to match, so "fra" fails.
        if ((this.language!= null)&&(!this.language.matches(("[a-z]{2}")))) {
            MOTErrors.throwLING_FATAL((errorContext)+("value must match '[a-z]{2}': ")+(this.language));
        }
        errorContext = prevContext;
    }

}
