/*
 * Holds an XML-bound annotation description made of the kind, value and trustLevel attributes.
 * When absent, value defaults to "%0" and trustLevel to -1. Each field can be set through a plain
 * setter or a fluent with* method, and the copy constructor and clone() copy all three. check()
 * validates only kind, which must be present and non-empty.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class MatchAnnotation implements Checkable, java.io.Serializable, exa.bee.Cloneable {

  @XmlAttribute(name = "kind")
  public String kind;
  @XmlAttribute(name = "value")
  public String value="%0";
  @XmlAttribute(name = "trustLevel")
  public int trustLevel=-1;

  public void setKind(final String kind) {
    this.kind = kind;
  }

  public String getKind() {
    return kind;
  }

  public MatchAnnotation withKind(final String __value) {
    kind = __value;
    return this;
  }
  public void setValue(final String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public MatchAnnotation withValue(final String __value) {
    value = __value;
    return this;
  }
  public void setTrustLevel(final int trustLevel) {
    this.trustLevel = trustLevel;
  }

  public int getTrustLevel() {
    return trustLevel;
  }

  public MatchAnnotation withTrustLevel(final int __value) {
    trustLevel = __value;
    return this;
  }
  public MatchAnnotation withTrustLevel(final Integer __value) {
    trustLevel = __value;
    return this;
  }
  public MatchAnnotation() {
  }
  public MatchAnnotation(final MatchAnnotation o) {
    kind = o.kind;
    value = o.value;
    trustLevel = o.trustLevel;
  }
  @Override public MatchAnnotation clone() {
    return new MatchAnnotation(this);
  }

  /**
   * Ignores deep, since there are no child objects, and does not examine value or trustLevel. With
   * context "x: " a missing kind gives "x: attribute 'kind' of MatchAnnotation:  null is not
   * allowed", with two spaces before "null".
   */
  public void check(final boolean deep,String errorContext) throws TypedException {
    if (null==errorContext) {errorContext="";};
    {
      String prevContext=errorContext;
      errorContext+="attribute 'kind' of MatchAnnotation: ";
      if ( kind==null) {
        MOTErrors.throwLING_FATAL(errorContext+" null is not allowed");
      }
      if (kind !=null && kind.length()==0) MOTErrors.throwLING_FATAL(errorContext+"empty value is not allowed");
      errorContext=prevContext;
    }
  }
}
