/*
 * Declares Digits, a leaf BoolPattern with no fields or children of its own, read from and written
 * to XML as a <Digits> element inside lists such as Bor's. Its with* methods only narrow the
 * return type for chaining, and copying, clone() and check() delegate wholly to BoolPattern.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class Digits extends BoolPattern implements Checkable, java.io.Serializable, exa.bee.Cloneable {

  @Override public Digits withAnchor(final boolean __value) {
    anchor = __value;
    return this;
  }
  @Override public Digits withAnchor(final Boolean __value) {
    anchor = __value;
    return this;
  }
  @Override public Digits withPriority(final int __value) {
    priority = __value;
    return this;
  }
  @Override public Digits withPriority(final Integer __value) {
    priority = __value;
    return this;
  }
  @Override public Digits withName(final String __value) {
    name = __value;
    return this;
  }
  @Override public Digits withModifiedBy(final String __value) {
    modifiedBy = __value;
    return this;
  }
  @Override public Digits withModifiedAt(final Long __value) {
    modifiedAt = __value;
    return this;
  }
  public Digits() {
  }

  /**
   * Copies only inherited state; with no own fields or children there is nothing else to copy.
   */
  public Digits(final Digits o) {
    super(o);
  }
  @Override public Digits clone() {
    return new Digits(this);
  }

  @Override public void check(final boolean deep,String errorContext) throws TypedException {
    super.check(deep, errorContext);
    if (null==errorContext) {errorContext="";};
  }
}
