/*
 * Declares Ctx, an Annotation subtype that adds no fields of its own. Being a distinct type lets
 * pattern lists such as those of Bor and DisjunctivePattern carry it as its own <Ctx> element. Its
 * with* overrides only narrow the return type to Ctx for chaining. Copying and cloning delegate
 * entirely to Annotation's copy constructor, and check() adds nothing to the inherited validation.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

@XmlAccessorType(XmlAccessType.FIELD)
public class Ctx extends Annotation implements Checkable, java.io.Serializable, exa.bee.Cloneable {

  @Override public Ctx withKind(final String __value) {
    kind = __value;
    return this;
  }
  @Override public Ctx withValue(final String __value) {
    value = __value;
    return this;
  }
  @Override public Ctx withUseDisplayForm(final boolean __value) {
    useDisplayForm = __value;
    return this;
  }
  @Override public Ctx withUseDisplayForm(final Boolean __value) {
    useDisplayForm = __value;
    return this;
  }
  /**
   * These still assign the inherited required field; the deprecation only adds compiler warnings
   * at call sites.
   */
  @Deprecated @Override public Ctx withRequired(final boolean __value) {
    required = __value;
    return this;
  }
  @Deprecated @Override public Ctx withRequired(final Boolean __value) {
    required = __value;
    return this;
  }
  @Override public Ctx withError(final String __value) {
    error = __value;
    return this;
  }
  @Override public Ctx withAnchor(final boolean __value) {
    anchor = __value;
    return this;
  }
  @Override public Ctx withAnchor(final Boolean __value) {
    anchor = __value;
    return this;
  }
  @Override public Ctx withPriority(final int __value) {
    priority = __value;
    return this;
  }
  @Override public Ctx withPriority(final Integer __value) {
    priority = __value;
    return this;
  }
  @Override public Ctx withName(final String __value) {
    name = __value;
    return this;
  }
  @Override public Ctx withModifiedBy(final String __value) {
    modifiedBy = __value;
    return this;
  }
  @Override public Ctx withModifiedAt(final Long __value) {
    modifiedAt = __value;
    return this;
  }
  public Ctx() {
  }
  /**
   * Copies only what Annotation's copy constructor copies, since Ctx holds no state of its own.
   */
  public Ctx(final Ctx o) {
    super(o);
  }
  @Override public Ctx clone() {
    return new Ctx(this);
  }

  @Override public void check(final boolean deep,String errorContext) throws TypedException {
    super.check(deep, errorContext);
    if (null==errorContext) {errorContext="";};
  }
}
