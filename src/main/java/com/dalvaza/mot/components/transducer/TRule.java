/*
 * Defines a rule pattern that pairs one nested pattern with a list of MatchAnnotation entries and
 * the kind, value and trustLevel attributes, read from and written to XML through JAXB field
 * binding. Building code chains the with* setters, and clone makes a deep copy through the copy
 * constructor by cloning each match annotation and the nested pattern. check validates the object
 * and can descend into its children. It reports an error whenever rulePattern is null, so the
 * nested pattern must be set before check runs.
 */
package com.dalvaza.mot.components.transducer;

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
import javax.xml.bind.annotation.XmlElements;

@XmlAccessorType(XmlAccessType.FIELD)
public class TRule extends RulePattern implements Checkable, Serializable, exa.bee.Cloneable {
  // All fields
  @XmlElement(name = "MatchAnnotation", namespace="exa:com.dalvaza.mot.components.transducer", required = true)
  public List<MatchAnnotation> matchAnnotation =
    new ArrayList<MatchAnnotation>();
  /**
   * The XmlElements list maps each child tag name to the subclass JAXB instantiates, so this
   * single field can hold any listed kind, including another TRule, which lets rules nest.
   */
  @XmlElements({@XmlElement(name = "Near", namespace="exa:com.dalvaza.mot.components.transducer", type=Near.class), @XmlElement(name = "Noblank", namespace="exa:com.dalvaza.mot.components.transducer", type=Noblank.class), @XmlElement(name = "TRule", namespace="exa:com.dalvaza.mot.components.transducer", type=TRule.class), @XmlElement(name = "TInclude", namespace="exa:com.dalvaza.mot.components.transducer", type=TInclude.class), @XmlElement(name = "TImport", namespace="exa:com.dalvaza.mot.components.transducer", type=TImport.class), @XmlElement(name = "Seq", namespace="exa:com.dalvaza.mot.components.transducer", type=Seq.class), @XmlElement(name = "Iter", namespace="exa:com.dalvaza.mot.components.transducer", type=Iter.class), @XmlElement(name = "Star", namespace="exa:com.dalvaza.mot.components.transducer", type=Star.class), @XmlElement(name = "Plus", namespace="exa:com.dalvaza.mot.components.transducer", type=Plus.class), @XmlElement(name = "Opt", namespace="exa:com.dalvaza.mot.components.transducer", type=Opt.class), @XmlElement(name = "Sub", namespace="exa:com.dalvaza.mot.components.transducer", type=Sub.class), @XmlElement(name = "Or", namespace="exa:com.dalvaza.mot.components.transducer", type=Or.class), @XmlElement(name = "PatternRef", namespace="exa:com.dalvaza.mot.components.transducer", type=PatternRef.class), @XmlElement(name = "Bor", namespace="exa:com.dalvaza.mot.components.transducer", type=Bor.class), @XmlElement(name = "Band", namespace="exa:com.dalvaza.mot.components.transducer", type=Band.class), @XmlElement(name = "Bnot", namespace="exa:com.dalvaza.mot.components.transducer", type=Bnot.class), @XmlElement(name = "And", namespace="exa:com.dalvaza.mot.components.transducer", type=And.class), @XmlElement(name = "Not", namespace="exa:com.dalvaza.mot.components.transducer", type=Not.class), @XmlElement(name = "Nor", namespace="exa:com.dalvaza.mot.components.transducer", type=Nor.class), @XmlElement(name = "TokenKind", namespace="exa:com.dalvaza.mot.components.transducer", type=TokenKind.class), @XmlElement(name = "Paragraph", namespace="exa:com.dalvaza.mot.components.transducer", type=Paragraph.class), @XmlElement(name = "Sentence", namespace="exa:com.dalvaza.mot.components.transducer", type=Sentence.class), @XmlElement(name = "Dash", namespace="exa:com.dalvaza.mot.components.transducer", type=Dash.class), @XmlElement(name = "Punct", namespace="exa:com.dalvaza.mot.components.transducer", type=Punct.class), @XmlElement(name = "Digits", namespace="exa:com.dalvaza.mot.components.transducer", type=Digits.class), @XmlElement(name = "Alnum", namespace="exa:com.dalvaza.mot.components.transducer", type=Alnum.class), @XmlElement(name = "Alpha", namespace="exa:com.dalvaza.mot.components.transducer", type=Alpha.class), @XmlElement(name = "TokenLanguage", namespace="exa:com.dalvaza.mot.components.transducer", type=TokenLanguage.class), @XmlElement(name = "AnyToken", namespace="exa:com.dalvaza.mot.components.transducer", type=AnyToken.class), @XmlElement(name = "TokenRegexp", namespace="exa:com.dalvaza.mot.components.transducer", type=TokenRegexp.class), @XmlElement(name = "Word", namespace="exa:com.dalvaza.mot.components.transducer", type=Word.class), @XmlElement(name = "Annotation", namespace="exa:com.dalvaza.mot.components.transducer", type=Annotation.class), @XmlElement(name = "AnnotationRegexp", namespace="exa:com.dalvaza.mot.components.transducer", type=AnnotationRegexp.class), @XmlElement(name = "Path", namespace="exa:com.dalvaza.mot.components.transducer", type=Path.class), @XmlElement(name = "Ctx", namespace="exa:com.dalvaza.mot.components.transducer", type=Ctx.class)}) 
  public RulePattern rulePattern;
  /**
   * kind and value are plain XML attributes; the no-arg constructor sets both to empty strings, so
   * an element without them unmarshals to "" rather than null.
   */
  @XmlAttribute(name = "kind")
  public String kind;
  @XmlAttribute(name = "value")
  public String value;
  /**
   * Primitive int, so it cannot be null; JAXB creates objects through the no-arg constructor, so
   * an absent trustLevel attribute leaves 100, not 0.
   */
  @XmlAttribute(name = "trustLevel")
  public int trustLevel;

  // Redefined accessors
  public TRule withPriority(int val) { priority = Integer.valueOf(val); return this; }
  /**
   * Stores null as given, unlike the int overload above, which boxes its argument.
   */
  public TRule withPriority(Integer val) { priority = val; return this; }
  public TRule withName(String val) { name = val; return this; }
  public TRule withModifiedBy(String val) { modifiedBy = val; return this; }
  public TRule withModifiedAt(Long val) { modifiedAt = val; return this; }

  // Accessors (setters for secondary fields usable on construction)
  public List<MatchAnnotation> getMatchAnnotation() { return matchAnnotation; }
  /**
   * Appends rather than replaces, so repeated calls accumulate entries; calling with no arguments
   * adds nothing.
   */
  public TRule withMatchAnnotation(MatchAnnotation ... val) { for(MatchAnnotation x:val) matchAnnotation.add(x); return this; }
  /**
   * addAll throws NullPointerException when the collection itself is null, and keeps the
   * collection's iteration order.
   */
  public TRule withMatchAnnotation(Collection<MatchAnnotation> val) { matchAnnotation.addAll(val); return this; }
  public void setRulePattern(RulePattern val) { rulePattern = val; }
  public RulePattern getRulePattern() { return rulePattern; }
  /**
   * Replaces any earlier nested pattern; the old one is not kept anywhere.
   */
  public TRule withRulePattern(RulePattern val) { rulePattern = val; return this; }
  public void setKind(String val) { kind = val; }
  public String getKind() { return kind; }
  public TRule withKind(String val) { kind = val; return this; }
  public void setValue(String val) { value = val; }
  public String getValue() { return value; }
  public TRule withValue(String val) { value = val; return this; }
  public void setTrustLevel(int val) { trustLevel = val; }
  public int getTrustLevel() { return trustLevel; }
  public TRule withTrustLevel(int val) { trustLevel = val; return this; }
  /**
   * Auto-unboxing a null Integer into the primitive field throws NullPointerException.
   */
  public TRule withTrustLevel(Integer val) { trustLevel = val; return this; }

  // Constructors
  public TRule() {
    // Defaults for fields
    kind = "";
    // Defaults apply only to objects built by this constructor, which JAXB also uses before it
    // fills in attributes.
    value = "";
    trustLevel = 100;
  }
  /**
   * Deep copy: each MatchAnnotation and the nested pattern are cloned, so editing the copy's
   * children leaves orig untouched; kind and value are immutable Strings and are shared.
   */
  public TRule(TRule orig) {
    super(orig);
    // The target list starts empty from its field initializer, so the copy gets the same elements
    // in the same order as orig.
    if (orig.matchAnnotation != null) for (MatchAnnotation it:orig.matchAnnotation) matchAnnotation.add(it.clone());
    // A null nested pattern stays null instead of causing a clone call on null.
    if (orig.rulePattern != null) rulePattern = orig.rulePattern.clone();
    else rulePattern = null;
    kind = orig.kind;
    value = orig.value;
    trustLevel = orig.trustLevel;
  }
  // Clone method
  public TRule clone() { return new TRule(this); }
  // Check method
  public void check(boolean doObjectDive, String contextInfo) throws TypedException {
    // The superclass checks run first. The deep part below runs only when doObjectDive is true,
    // but the rulePattern null test at the end always runs.
    super.check(doObjectDive, contextInfo);
    // Error context
    String errorContext = (contextInfo != null) ? contextInfo : "";
    // Temporary variables
    String eC;
    // Deep check (checks sub objects)
    if (doObjectDive) {
      // Saves the caller's context so the "in TRule: " prefix applies only to the match
      // annotations. For example, contextInfo "file a: " gives them "file a: in TRule: ".
      if (matchAnnotation != null) {
        eC = errorContext;
        errorContext = errorContext+"in TRule: ";
        for (MatchAnnotation it:matchAnnotation) it.check(doObjectDive, errorContext);
        // Restoring here means the nested pattern below is checked with the caller's context,
        // without the TRule prefix.
        errorContext = eC;
      } // if
      // The nested pattern is checked only when it is present; the missing case is handled after
      // the deep block.
      if (rulePattern != null)
        rulePattern.check(doObjectDive, errorContext);
    } // if deep check
    // Null elements
    eC = errorContext;
    // A TRule made with new TRule() and no withRulePattern call reaches this line, and the problem
    // is reported through MOTErrors.throwLING_FATAL with the message context followed by "missing
    // object: rulePattern".
    if (rulePattern == null)
      MOTErrors.throwLING_FATAL(errorContext+"missing object: rulePattern");
    errorContext = eC;
  }

}
