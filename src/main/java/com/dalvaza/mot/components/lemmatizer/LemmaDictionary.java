/*
 * A JAXB-bound dictionary holding a list of Lemma entries and a language code, plus the modifier
 * fields it inherits from Modifiable. check() first runs the inherited check and then, when deep,
 * checks each lemma with an "in LemmaDictionary: " prefix. It then requires lang to be non-null,
 * non-empty and made of exactly two lowercase letters. The copy constructor clones each lemma.
 */
package com.dalvaza.mot.components.lemmatizer;

import com.dalvaza.linguistic.v10.Modifiable;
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

@XmlAccessorType(XmlAccessType.FIELD)
public class LemmaDictionary extends Modifiable implements Serializable,exa.bee.Cloneable,Checkable {
  public void check(boolean deep, String errorPath) throws TypedException {
    super.check(deep, errorPath);
    if (errorPath==null) errorPath="";
    String __ctx,__savCtx;
    if (deep && lemma!=null) {
      __ctx = errorPath;
      __savCtx = __ctx;
      __ctx+="in LemmaDictionary: ";
      for (Lemma it : lemma) {
        it.check(deep, __ctx);
      }
      __ctx = __savCtx;;
    }
    __ctx = errorPath;
    __savCtx = __ctx;
    __ctx+="attribute 'lang' of LemmaDictionary: ";
    // Each rule has its own message. "" fails the empty test, while "en" passes and "EN" or "eng"
    // fail the pattern.
    do { if (lang==null) MOTErrors.throwLING_FATAL(__ctx+" null is not allowed"); } while (false);;
    do { if (lang!=null && lang.length()==0) MOTErrors.throwLING_FATAL(__ctx+"empty value is not allowed"); } while (false);;
    do { if (lang!=null && !lang.matches("[a-z]{2}")) MOTErrors.throwLING_FATAL(__ctx+"value must match '[a-z]{2}': "+lang); } while(false);;
    __ctx = __savCtx;
  }
  
  @XmlElement(name = "Lemma", namespace = "exa:com.dalvaza.mot.components.lemmatizer", required = true)
  public List<Lemma> lemma = new ArrayList<Lemma>();
  @XmlAttribute(name = "lang")
  public String lang;
  
  /**
   * Sets the inherited fields and returns this dictionary, so calls can be chained with the other
   * with-methods.
   */
  public LemmaDictionary withModifiedBy(String v) { modifiedBy = v; return this; }
  public LemmaDictionary withModifiedAt(Long v) { modifiedAt = v; return this; }
  
  public List<Lemma> getLemma(){
    return lemma;
  }
  
  /**
   * Appends in the given order without removing duplicates, so the same Lemma can be listed twice.
   */
  public LemmaDictionary withLemma(Lemma... __values){
    for (Lemma __value: __values) {
      getLemma().add(__value);
    }
    return this;
  }
  
  public LemmaDictionary withLemma(Collection<Lemma> __values){
    getLemma().addAll(__values);
    return this;
  }
  
  public void setLang(String v) { lang = v; }
  public String getLang(){ return lang; }
  public LemmaDictionary withLang(String v){  this.lang=v; return this; }
  
  public LemmaDictionary() {
  }
  
  /**
   * When the source list is null, this copy keeps the empty list from its field initializer, which
   * runs after super(o).
   */
  public LemmaDictionary(LemmaDictionary o) {
    super(o);
    if (o.lemma != null) {
      this.lemma = new ArrayList<Lemma>();
      for (Lemma it : o.lemma) {
        this.lemma.add(it.clone());
      }
    }
    this.lang = o.lang;
  }
  
  public LemmaDictionary clone() {
    return new LemmaDictionary(this);
  }
}
