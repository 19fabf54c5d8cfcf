/*
 * Converts between integer number codes and their names. Any code other than singular or plural
 * prints as "unnumbered". Any name other than "singular" or "plural" maps to unnumbered. For
 * example, fromString("dual") returns 1 and toString(7) returns "unnumbered". fromString throws
 * NullPointerException on null. The bean has no fields.
 */
package com.dalvaza.mot.components.lemmatizer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class LemmaNumber implements Serializable,exa.bee.Cloneable,Checkable {
  public void check(boolean deep, String errorPath) throws TypedException {
    if (errorPath==null) errorPath="";
  }
  
  public final static int unnumbered = 1;
  public final static int singular = 2;
  public final static int plural = 3;
  
  public LemmaNumber() {
  }
  
  public LemmaNumber(LemmaNumber o) {
  }
  
  public LemmaNumber clone() {
    return new LemmaNumber(this);
  }
  
  
  public static String toString(int number) {
    switch (number) {
      case singular:
        return "singular";
      case plural:
        return "plural";
      default:
        return "unnumbered";
    }
  }
  public static int fromString(String number) {
    if (number.equals("singular"))
      return singular;
    if (number.equals("plural"))
      return plural;
    return unnumbered;
  }
}
