/*
 * Defines Iter, a Seq that adds the XML attributes min, max and greedy, which default to 0, 128
 * and true. Plain setters, getters and fluent with* methods all write the same three fields. The
 * copy constructor copies them after Seq's own copy, and check() adds no rule of its own beyond
 * the inherited one.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class Iter extends Seq implements Checkable, java.io.Serializable, exa.bee.Cloneable {

  /**
   * The defaults hold whenever the attribute is missing, because JAXB assigns only the attributes
   * present in the XML.
   */
  @XmlAttribute(name = "min")
  public int min=0;
  @XmlAttribute(name = "max")
  public int max=128;
  @XmlAttribute(name = "greedy")
  public boolean greedy=true;

  /**
   * These narrow the inherited return type to Iter, so a chain like new
   * Iter().withMin(1).withRulePattern(p).withMax(3) stays typed as Iter.
   */
  @Override public Iter withRulePattern(final RulePattern... __value) {
    for(RulePattern cur: __value) {rulePattern.add(cur);}
    return this;
  }
  @Override public Iter withRulePattern(final Collection<RulePattern> __value) {
    rulePattern.addAll(__value);
    return this;
  }
  @Override public Iter withPriority(final int __value) {
    priority = __value;
    return this;
  }
  @Override public Iter withPriority(final Integer __value) {
    priority = __value;
    return this;
  }
  @Override public Iter withName(final String __value) {
    name = __value;
    return this;
  }
  @Override public Iter withModifiedBy(final String __value) {
    modifiedBy = __value;
    return this;
  }
  @Override public Iter withModifiedAt(final Long __value) {
    modifiedAt = __value;
    return this;
  }
  public void setMin(final int min) {
    this.min = min;
  }

  public int getMin() {
    return min;
  }

  public Iter withMin(final int __value) {
    min = __value;
    return this;
  }
  /**
   * The Integer and Boolean overloads unbox into primitive fields, so passing null throws
   * NullPointerException instead of restoring a default.
   */
  public Iter withMin(final Integer __value) {
    min = __value;
    return this;
  }
  public void setMax(final int max) {
    this.max = max;
  }

  public int getMax() {
    return max;
  }

  public Iter withMax(final int __value) {
    max = __value;
    return this;
  }
  public Iter withMax(final Integer __value) {
    max = __value;
    return this;
  }
  public void setGreedy(final boolean greedy) {
    this.greedy = greedy;
  }

  public boolean isGreedy() {
    return greedy;
  }

  public Iter withGreedy(final boolean __value) {
    greedy = __value;
    return this;
  }
  public Iter withGreedy(final Boolean __value) {
    greedy = __value;
    return this;
  }
  public Iter() {
  }
  /**
   * Copies the inherited state through Seq first, then the three primitive attributes by value.
   */
  public Iter(final Iter o) {
    super(o);
    min = o.min;
    max = o.max;
    greedy = o.greedy;
  }
  @Override public Iter clone() {
    return new Iter(this);
  }

  @Override public void check(final boolean deep,String errorContext) throws TypedException {
    super.check(deep, errorContext);
    if (null==errorContext) {errorContext="";};
  }
}
