package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Its three fields are XML attributes read from the fields directly. An attribute missing from the
 * XML keeps the initialiser value, so both extra annotations are off unless the configuration asks
 * for them.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class JapaneseTokenizer extends Tokenizer implements Checkable,Serializable,exa.bee.Cloneable {
    /**
     * Defaults to false, so tokens carry no romanji annotation unless enabled.
     */
    @XmlAttribute(name="addRomanji")
    public boolean addRomanji = false;
    /**
     * Defaults to false, so no part-of-speech or lemma output is added unless enabled.
     */
    @XmlAttribute(name="addMorphology")
    public boolean addMorphology = false;
    /**
     * Null by default, which is the unset case; the existing documentation says this is when the
     * directory is derived from the language.
     */
    @XmlAttribute(name="resourceDir")
    public String resourceDir;

    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    
    /**
     * If set, add romanji annotation (i.e. a latin transliteration of kanji words) for kanji/hiragana/katakana words
     */
    public void setAddRomanji(boolean addRomanji) {this.addRomanji = addRomanji;}
    /**
     * If set, add romanji annotation (i.e. a latin transliteration of kanji words) for kanji/hiragana/katakana words
     */
    public boolean isAddRomanji() { return this.addRomanji;}
    /**
     * If set, add romanji annotation (i.e. a latin transliteration of kanji words) for kanji/hiragana/katakana words
     */
    public JapaneseTokenizer withAddRomanji(boolean addRomanji) {this.addRomanji = addRomanji; return this;}
    /**
     * If set, add romanji annotation (i.e. a latin transliteration of kanji words) for kanji/hiragana/katakana words
     */
    public JapaneseTokenizer withAddRomanji(Boolean addRomanji) {this.addRomanji = addRomanji; return this;}
    
    
    
    /**
     * If set, add a morphological analysis (with POS and lemmatization)
     */
    public void setAddMorphology(boolean addMorphology) {this.addMorphology = addMorphology;}
    /**
     * If set, add a morphological analysis (with POS and lemmatization)
     */
    public boolean isAddMorphology() { return this.addMorphology;}
    /**
     * If set, add a morphological analysis (with POS and lemmatization)
     */
    public JapaneseTokenizer withAddMorphology(boolean addMorphology) {this.addMorphology = addMorphology; return this;}
    /**
     * If set, add a morphological analysis (with POS and lemmatization)
     */
    public JapaneseTokenizer withAddMorphology(Boolean addMorphology) {this.addMorphology = addMorphology; return this;}
    
    
    
    /**
     * Directory containing reading information. File "reading.bin" is loaded from this directory if set, otherwise auto-detects the filesystem and data directory from the language. This 'reading.bin" gives transliteration of japanese characters (i.e. how they are pronounce), and its size can vary. Default value only cover a few thousand symbols. Users can convert a japanese dictionary into this file using specific tools of the framework
     */
    public void setResourceDir(String resourceDir) {this.resourceDir = resourceDir;}
    /**
     * Directory containing reading information. File "reading.bin" is loaded from this directory if set, otherwise auto-detects the filesystem and data directory from the language. This 'reading.bin" gives transliteration of japanese characters (i.e. how they are pronounce), and its size can vary. Default value only cover a few thousand symbols. Users can convert a japanese dictionary into this file using specific tools of the framework
     */
    public String getResourceDir() { return this.resourceDir;}
    /**
     * Directory containing reading information. File "reading.bin" is loaded from this directory if set, otherwise auto-detects the filesystem and data directory from the language. This 'reading.bin" gives transliteration of japanese characters (i.e. how they are pronounce), and its size can vary. Default value only cover a few thousand symbols. Users can convert a japanese dictionary into this file using specific tools of the framework
     */
    public JapaneseTokenizer withResourceDir(String resourceDir) {this.resourceDir = resourceDir; return this;}
    
    
    
    
    
    
    /**
     * The no-argument constructor keeps the initialiser defaults: both flags false and no resource
     * directory.
     */
    public JapaneseTokenizer() {}
    /**
     * The superclass copies its own state first. The two booleans and the String are then assigned
     * directly, which gives an independent copy because none of them can be mutated. A new
     * attribute must be copied here, or clones lose it.
     */
    public JapaneseTokenizer(JapaneseTokenizer o) {
        super(o);
        this.addRomanji = o.addRomanji;
        this.addMorphology = o.addMorphology;
        this.resourceDir = o.resourceDir;
    }
    @Override
    public JapaneseTokenizer clone() {
        return new JapaneseTokenizer(this);
    }
    
    /**
     * Adds no rule of its own: the flags need no range check, and resourceDir is accepted as
     * given, including null.
     */
    @Override
    public void check(boolean deep, String errorContext) throws TypedException {
        super.check(deep, errorContext);
        if (errorContext==null) errorContext="";
    }
    
    
    
    
    
    
    
}
