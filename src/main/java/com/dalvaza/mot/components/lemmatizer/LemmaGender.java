/*
 * Converts between integer gender codes and their names. Any code other than masculine or feminine
 * prints as "neuter". Any name other than "masculine" or "feminine" maps to neuter, so Inflected's
 * "neutral" becomes 1. fromString throws NullPointerException on null. The bean itself has no
 * state to check or copy.
 */
package com.dalvaza.mot.components.lemmatizer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class LemmaGender implements Serializable,exa.bee.Cloneable,Checkable {
  public void check(boolean deep, String errorPath) throws TypedException {
    if (errorPath==null) errorPath="";
  }
  
  public final static int neuter = 1;
  public final static int masculine = 2;
  public final static int feminine = 3;
  
  public LemmaGender() {
  }
  
  public LemmaGender(LemmaGender o) {
  }
  
  public LemmaGender clone() {
    return new LemmaGender(this);
  }
  
  
  public static String toString(int gender) {
    switch (gender) {
      case masculine:
        return "masculine";
      case feminine:
        return "feminine";
      default:
        // Covers neuter and every unknown code, so toString(0) also returns "neuter".
        return "neuter";
    }
  }
  public static int fromString(String gender) {
    if (gender.equals("masculine"))
      return masculine;
    if (gender.equals("feminine"))
      return feminine;
    return neuter;
  }
}
