/*
 * A JAXB-bound bean for one lemma, with its value, its part of speech and a trust level that
 * defaults to 100. The lemma also owns an Inflecteds wrapper around the list of its Inflected
 * forms. A deep check() passes each form to Inflected.check under an "in Lemma: " prefix. The copy
 * constructor clones the wrapper, and the wrapper clones each form, so a copied lemma shares no
 * mutable state with its source.
 */
package com.dalvaza.mot.components.lemmatizer;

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
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
public class Lemma implements Serializable,exa.bee.Cloneable,Checkable {
  public void check(boolean deep, String errorPath) throws TypedException {
    if (errorPath==null) errorPath="";
    String __ctx,__savCtx;
    // A shallow check, or a lemma whose wrapper is null, validates nothing.
    if (deep && inflecteds!=null) {
      __ctx = errorPath;
      __savCtx = __ctx;
      __ctx+="in Lemma: ";
      for (Inflected it : inflecteds) {
        it.check(deep, __ctx);
      }
      __ctx = __savCtx;;
    }
  }
  
  /**
   * XML wrapper whose anonymous type holds the repeated Inflected elements, and which also lets
   * the forms be iterated directly.
   */
  @XmlAccessorType(XmlAccessType.FIELD)
  @XmlType(name = "")
  public static class Inflecteds
      implements Iterable<Inflected>,Serializable,exa.bee.Cloneable {
    
    @XmlElement(required = true, name = "Inflected", namespace="exa:com.dalvaza.mot.components.lemmatizer")
    protected List<Inflected> inflected;
    
    
    public Inflecteds() {
      this.inflected = new ArrayList<Inflected>();
    }
    
    /**
     * A source with a null list yields an empty list here, not a null one.
     */
    public Inflecteds(Inflecteds o) {
      this.inflected = new ArrayList<Inflected>();
      if (o.inflected != null) {
        for (Inflected it : o.inflected) {
          this.inflected.add(it.clone());
        }
      }
    }
    
    public Inflecteds clone() {
      return new Inflecteds(this);
    }
    /**
     * Both this and isEmpty read the list directly, so they need a non-null list and cannot be
     * used after setInflected(null).
     */
    public Iterator<Inflected> iterator() { return inflected.iterator(); }
    
    public boolean isEmpty() { return inflected.isEmpty(); }
    
    public java.util.List<Inflected> getInflected(){ return inflected; }
    
    public void setInflected(java.util.List<Inflected> __value){ inflected = __value; }
    
    /**
     * Stores the given list itself, without copying, so later changes by the caller show up here.
     */
    public Inflecteds withInflected(java.util.List<Inflected> __value){ this.inflected = __value; return this; }
    
  }
  @XmlAttribute(name = "value")
  public String value;
  @XmlAttribute(name = "pos")
  public String pos;
  @XmlAttribute(name = "trustLevel")
  public int trustLevel = 100;
  
  @XmlElement(required = true)
  protected Inflecteds inflecteds=new Inflecteds();
  
  
  
  public void setValue(String v) { value = v; }
  public String getValue(){ return value; }
  public Lemma withValue(String v){  this.value=v; return this; }
  public void setPos(String v) { pos = v; }
  public String getPos(){ return pos; }
  public Lemma withPos(String v){  this.pos=v; return this; }
  public void setTrustLevel(int v) { trustLevel = v; }
  public int getTrustLevel(){ return trustLevel; }
  public Lemma withTrustLevel(int v){  this.trustLevel=v; return this; }
  /**
   * A null Integer throws NullPointerException when it is unboxed into the int field.
   */
  public Lemma withTrustLevel(Integer trustLevel){  this.trustLevel= trustLevel; return this; }
  
  public Inflecteds getInflecteds(){
    return inflecteds;
  }
  
  public void setInflecteds(Inflecteds __value){
    inflecteds = __value;
  }
  
  /**
   * Creates the wrapper if it was cleared, then appends the forms in order with no removal of
   * duplicates.
   */
  public Lemma withInflecteds(Inflected... __values){
    if (inflecteds==null) inflecteds=new Inflecteds();
    for (Inflected __value: __values) {
      inflecteds.getInflected().add(__value);
    }
    return this;
  }
  
  public Lemma withInflecteds(Collection<Inflected> __values){
    if (inflecteds==null) inflecteds=new Inflecteds();
    inflecteds.getInflected().addAll(__values);
    return this;
  }
  
  
  /**
   * Replaces the wrapper with the given object without copying it, so any forms added before are
   * dropped.
   */
  public Lemma withInflecteds(Inflecteds __value){
    setInflecteds(__value);
    return this;
  }
  
  public Lemma() {
  }
  
  public Lemma(Lemma o) {
    this.value = o.value;
    this.pos = o.pos;
    this.trustLevel = o.trustLevel;
    // A source with a null wrapper gives a copy with a null wrapper, not the default empty one.
    if (o.inflecteds!=null) {
      this.inflecteds = o.inflecteds.clone();
    } else {
      this.inflecteds = null;
    }
  }
  
  public Lemma clone() {
    return new Lemma(this);
  }
}
