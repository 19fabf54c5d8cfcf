/*
 * Defines the abstract base for rule patterns that hold an ordered, XML-bound list of child
 * RulePatterns drawn from a wide set of element types. Subclasses must supply clone(), while the
 * copy constructor here gives a copy its own list of cloned children. check() validates the
 * inherited state, optionally recurses into every child, and requires the list to be non-empty
 * whether or not deep is set. A node built with the no-argument constructor therefore fails
 * validation until at least one child is added.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class DisjunctivePattern extends RulePattern implements Checkable, java.io.Serializable, exa.bee.Cloneable {

  /**
   * Accepts every element name that Bor's list accepts, plus Near, Noblank, TRule, TInclude,
   * TImport, Seq, Iter, Star, Plus, Opt, Sub and Or. A subtype must be listed here to be read into
   * this list from XML.
   */
  @XmlElements({
    @XmlElement(name="Near", namespace = "exa:com.dalvaza.mot.components.transducer", type=Near.class)
    ,@XmlElement(name="Noblank", namespace = "exa:com.dalvaza.mot.components.transducer", type=Noblank.class)
    ,@XmlElement(name="TRule", namespace = "exa:com.dalvaza.mot.components.transducer", type=TRule.class)
    ,@XmlElement(name="TInclude", namespace = "exa:com.dalvaza.mot.components.transducer", type=TInclude.class)
    ,@XmlElement(name="TImport", namespace = "exa:com.dalvaza.mot.components.transducer", type=TImport.class)
    ,@XmlElement(name="Seq", namespace = "exa:com.dalvaza.mot.components.transducer", type=Seq.class)
    ,@XmlElement(name="Iter", namespace = "exa:com.dalvaza.mot.components.transducer", type=Iter.class)
    ,@XmlElement(name="Star", namespace = "exa:com.dalvaza.mot.components.transducer", type=Star.class)
    ,@XmlElement(name="Plus", namespace = "exa:com.dalvaza.mot.components.transducer", type=Plus.class)
    ,@XmlElement(name="Opt", namespace = "exa:com.dalvaza.mot.components.transducer", type=Opt.class)
    ,@XmlElement(name="Sub", namespace = "exa:com.dalvaza.mot.components.transducer", type=Sub.class)
    ,@XmlElement(name="Or", namespace = "exa:com.dalvaza.mot.components.transducer", type=Or.class)
    ,@XmlElement(name="PatternRef", namespace = "exa:com.dalvaza.mot.components.transducer", type=PatternRef.class)
    ,@XmlElement(name="Bor", namespace = "exa:com.dalvaza.mot.components.transducer", type=Bor.class)
    ,@XmlElement(name="Band", namespace = "exa:com.dalvaza.mot.components.transducer", type=Band.class)
    ,@XmlElement(name="Bnot", namespace = "exa:com.dalvaza.mot.components.transducer", type=Bnot.class)
    ,@XmlElement(name="And", namespace = "exa:com.dalvaza.mot.components.transducer", type=And.class)
    ,@XmlElement(name="Not", namespace = "exa:com.dalvaza.mot.components.transducer", type=Not.class)
    ,@XmlElement(name="Nor", namespace = "exa:com.dalvaza.mot.components.transducer", type=Nor.class)
    ,@XmlElement(name="TokenKind", namespace = "exa:com.dalvaza.mot.components.transducer", type=TokenKind.class)
    ,@XmlElement(name="Paragraph", namespace = "exa:com.dalvaza.mot.components.transducer", type=Paragraph.class)
    ,@XmlElement(name="Sentence", namespace = "exa:com.dalvaza.mot.components.transducer", type=Sentence.class)
    ,@XmlElement(name="Dash", namespace = "exa:com.dalvaza.mot.components.transducer", type=Dash.class)
    ,@XmlElement(name="Punct", namespace = "exa:com.dalvaza.mot.components.transducer", type=Punct.class)
    ,@XmlElement(name="Digits", namespace = "exa:com.dalvaza.mot.components.transducer", type=Digits.class)
    ,@XmlElement(name="Alnum", namespace = "exa:com.dalvaza.mot.components.transducer", type=Alnum.class)
    ,@XmlElement(name="Alpha", namespace = "exa:com.dalvaza.mot.components.transducer", type=Alpha.class)
    ,@XmlElement(name="TokenLanguage", namespace = "exa:com.dalvaza.mot.components.transducer", type=TokenLanguage.class)
    ,@XmlElement(name="AnyToken", namespace = "exa:com.dalvaza.mot.components.transducer", type=AnyToken.class)
    ,@XmlElement(name="TokenRegexp", namespace = "exa:com.dalvaza.mot.components.transducer", type=TokenRegexp.class)
    ,@XmlElement(name="Word", namespace = "exa:com.dalvaza.mot.components.transducer", type=Word.class)
    ,@XmlElement(name="Annotation", namespace = "exa:com.dalvaza.mot.components.transducer", type=Annotation.class)
    ,@XmlElement(name="AnnotationRegexp", namespace = "exa:com.dalvaza.mot.components.transducer", type=AnnotationRegexp.class)
    ,@XmlElement(name="Path", namespace = "exa:com.dalvaza.mot.components.transducer", type=Path.class)
    ,@XmlElement(name="Ctx", namespace = "exa:com.dalvaza.mot.components.transducer", type=Ctx.class)
  })
  public List<RulePattern> rulePattern=new ArrayList<RulePattern>();

  /**
   * The return type is narrowed to DisjunctivePattern so fluent chains keep access to
   * withRulePattern.
   */
  @Override public DisjunctivePattern withPriority(final int __value) {
    priority = __value;
    return this;
  }
  @Override public DisjunctivePattern withPriority(final Integer __value) {
    priority = __value;
    return this;
  }
  @Override public DisjunctivePattern withName(final String __value) {
    name = __value;
    return this;
  }
  @Override public DisjunctivePattern withModifiedBy(final String __value) {
    modifiedBy = __value;
    return this;
  }
  @Override public DisjunctivePattern withModifiedAt(final Long __value) {
    modifiedAt = __value;
    return this;
  }
  /**
   * Returns the live list, so children added through it count toward the non-empty rule in
   * check().
   */
  public List<RulePattern> getRulePattern() {
    return rulePattern;}

  /**
   * Appends in argument order and keeps duplicates. A call with no arguments leaves the list
   * unchanged, so it does not by itself satisfy check()'s non-empty rule.
   */
  public DisjunctivePattern withRulePattern(final RulePattern... __value) {
    for(RulePattern cur: __value) {rulePattern.add(cur);}
    return this;
  }
  public DisjunctivePattern withRulePattern(final Collection<RulePattern> __value) {
    rulePattern.addAll(__value);
    return this;
  }
  public DisjunctivePattern() {
  }
  /**
   * Clones each source child into the list created by the field initializer, so the two nodes
   * never share a list. A null source list leaves the copy with an empty list, which check() then
   * reports as empty.
   */
  public DisjunctivePattern(final DisjunctivePattern o) {
    super(o);
    if (o.rulePattern!=null) {
      for(RulePattern it:o.rulePattern) {
        this.rulePattern.add(it.clone());
      }
    }
  }
  /**
   * Abstract: each concrete subclass must provide its own copy, returning at least a
   * DisjunctivePattern.
   */
  @Override public abstract DisjunctivePattern clone();

  /**
   * The order decides which problem is reported first. Inherited checks run first, then, only when
   * deep is true, each child is checked with "in DisjunctivePattern: " appended to the context.
   * The emptiness rule runs last, whether or not deep is set.
   */
  @Override public void check(final boolean deep,String errorContext) throws TypedException {
    super.check(deep, errorContext);
    if (null==errorContext) {errorContext="";};
    if (deep) {
      if (rulePattern!=null) {
        String prevContext=errorContext;
        errorContext+="in DisjunctivePattern: ";
        for(RulePattern it:rulePattern) {
          it.check(deep, errorContext);
        }
        errorContext=prevContext;
      }
    }
    {
      String prevContext=errorContext;
      // A null or empty list is passed to MOTErrors.throwLING_FATAL with the outer context, not
      // the child prefix, because that prefix was undone above. With context "rule R: " the
      // message is "rule R:  empty list rulePattern", and with a null context it is " empty list
      // rulePattern".
      if (rulePattern==null || rulePattern.isEmpty()) {
        MOTErrors.throwLING_FATAL(errorContext+" empty list rulePattern");
      }
      errorContext=prevContext;
    }
  }
}
