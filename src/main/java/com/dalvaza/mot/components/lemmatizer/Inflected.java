/*
 * A JAXB-bound bean for one inflected form, holding three string attributes: value, number and
 * gender. Number defaults to "unnumbered" and gender to "neutral". The string setters accept any
 * text, so check() is where number and gender are held to their allowed sets. The nested enums
 * convert between those strings and typed constants, and the copy constructor backs clone().
 */
package com.dalvaza.mot.components.lemmatizer;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Inflected implements Serializable,exa.bee.Cloneable,Checkable {
  /**
   * Null number or gender passes, and only a non-null value outside its set throws, through
   * MOTErrors, with the error path and the attribute name put in front of the message.
   */
  public void check(boolean deep, String errorPath) throws TypedException {
    if (errorPath==null) errorPath="";
    String __ctx,__savCtx;
    __ctx = errorPath;
    __savCtx = __ctx;
    __ctx+="attribute 'number' of Inflected: ";
    do { if (number!=null && !number.equals("singular") && !number.equals("plural") && !number.equals("unnumbered")) MOTErrors.throwLING_FATAL(__ctx+"value must be one of 'singular', 'plural', 'unnumbered', but is '"+number+"'"); } while(false);;
    // The saved path is restored so that the gender message carries only its own prefix and not
    // the number one.
    __ctx = __savCtx; __savCtx = __ctx;
    __ctx+="attribute 'gender' of Inflected: ";
    do { if (gender!=null && !gender.equals("masculine") && !gender.equals("feminine") && !gender.equals("neutral")) MOTErrors.throwLING_FATAL(__ctx+"value must be one of 'masculine', 'feminine', 'neutral', but is '"+gender+"'"); } while(false);;
    __ctx = __savCtx;
  }
  
  public enum Number { SINGULAR("singular"), PLURAL("plural"), UNNUMBERED("unnumbered");
     private String value;
      Number(String v) { value = v; }
      public String toString() { return value; }
      /**
       * Because it compares each constant's value against v, a null or unknown string, such as
       * "dual", ends in IllegalArgumentException.
       */
      public static Number getEnum(String v) {
        for (Number c: Number.values()) {
          if (c.value.equals(v)) {
            return c;
          }
        }
      throw new IllegalArgumentException("Invalid Number value: " + v);
      }
  } 
  /**
   * A null string is never a match, whichever constant is given.
   */
  public static boolean isA(String v, Number c) { return v!=null && c.value.equals(v); }
  /**
   * Returns false for null, and also when no constants are passed.
   */
  public static boolean isOneOf(String v, Number... c) { 
       if (v==null)
        return false;
      for (Number ic : c) { 
        if (ic.value.equals(v)) {
          return true;
        }
      }
      return false; 
  }
  /**
   * v must not be null, since its value is read directly.
   */
  public void setNumber(Number v) { number = v.value; }
  /**
   * Returns null for an unset field but throws NoSuchElementException for text outside the set,
   * which the string setter can store, for example setNumber("dual").
   */
  public Number getNumberAsEnum() {
    if (number==null) return null;
      for (Number c: Number.values()) {
        if (number.equals(c.value)) {
          return c;
        }
    }
    throw new NoSuchElementException();
  }
  public enum Gender { MASCULINE("masculine"), FEMININE("feminine"), NEUTRAL("neutral");
     private String value;
      Gender(String v) { value = v; }
      public String toString() { return value; }
      public static Gender getEnum(String v) {
        for (Gender c: Gender.values()) {
          if (c.value.equals(v)) {
            return c;
          }
        }
      throw new IllegalArgumentException("Invalid Gender value: " + v);
      }
  } 
  public static boolean isA(String v, Gender c) { return v!=null && c.value.equals(v); }
  public static boolean isOneOf(String v, Gender... c) { 
       if (v==null)
        return false;
      for (Gender ic : c) { 
        if (ic.value.equals(v)) {
          return true;
        }
      }
      return false; 
  }
  public void setGender(Gender v) { gender = v.value; }
  /**
   * Works like getNumberAsEnum, so a stored "neuter" gives NoSuchElementException because this
   * class spells that value "neutral".
   */
  public Gender getGenderAsEnum() {
    if (gender==null) return null;
      for (Gender c: Gender.values()) {
        if (gender.equals(c.value)) {
          return c;
        }
    }
    throw new NoSuchElementException();
  }
  @XmlAttribute(name = "value")
  public String value;
  @XmlAttribute(name = "number")
  public String number = "unnumbered";
  @XmlAttribute(name = "gender")
  public String gender = "neutral";
  
  
  public void setValue(String v) { value = v; }
  public String getValue(){ return value; }
  public Inflected withValue(String v){  this.value=v; return this; }
  public void setNumber(String v) { number = v; }
  public String getNumber(){ return number; }
  public Inflected withNumber(String v){  this.number=v; return this; }
  public void setGender(String v) { gender = v; }
  public String getGender(){ return gender; }
  public Inflected withGender(String v){  this.gender=v; return this; }
  
  public Inflected() {
  }
  
  /**
   * All three fields are strings and cannot be changed, so sharing them gives an independent copy.
   */
  public Inflected(Inflected o) {
    this.value = o.value;
    this.number = o.number;
    this.gender = o.gender;
  }
  
  public Inflected clone() {
    return new Inflected(this);
  }
}
