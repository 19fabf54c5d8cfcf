/*
 * Holds an ordered list of rule patterns of any listed element kind, such as TRule, TInclude,
 * TImport or a plain pattern, bound to XML through JAXB field access. It extends Modifiable rather
 * than RulePattern, so it has modification setters but no priority or name setters. clone copies
 * each list element through that element's own clone. When doObjectDive is set, check validates
 * every element with an "in TRules: " prefix added to the error context.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.linguistic.v10.Modifiable;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * The same tag-name-to-class mapping as in TRule, applied to a list, so any number of mixed
 * pattern children is kept in document order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TRules extends Modifiable implements Checkable, Serializable, exa.bee.Cloneable {
  // All fields
  @XmlElements({@XmlElement(name = "Near", namespace="exa:com.dalvaza.mot.components.transducer", type=Near.class), @XmlElement(name = "Noblank", namespace="exa:com.dalvaza.mot.components.transducer", type=Noblank.class), @XmlElement(name = "TRule", namespace="exa:com.dalvaza.mot.components.transducer", type=TRule.class), @XmlElement(name = "TInclude", namespace="exa:com.dalvaza.mot.components.transducer", type=TInclude.class), @XmlElement(name = "TImport", namespace="exa:com.dalvaza.mot.components.transducer", type=TImport.class), @XmlElement(name = "Seq", namespace="exa:com.dalvaza.mot.components.transducer", type=Seq.class), @XmlElement(name = "Iter", namespace="exa:com.dalvaza.mot.components.transducer", type=Iter.class), @XmlElement(name = "Star", namespace="exa:com.dalvaza.mot.components.transducer", type=Star.class), @XmlElement(name = "Plus", namespace="exa:com.dalvaza.mot.components.transducer", type=Plus.class), @XmlElement(name = "Opt", namespace="exa:com.dalvaza.mot.components.transducer", type=Opt.class), @XmlElement(name = "Sub", namespace="exa:com.dalvaza.mot.components.transducer", type=Sub.class), @XmlElement(name = "Or", namespace="exa:com.dalvaza.mot.components.transducer", type=Or.class), @XmlElement(name = "PatternRef", namespace="exa:com.dalvaza.mot.components.transducer", type=PatternRef.class), @XmlElement(name = "Bor", namespace="exa:com.dalvaza.mot.components.transducer", type=Bor.class), @XmlElement(name = "Band", namespace="exa:com.dalvaza.mot.components.transducer", type=Band.class), @XmlElement(name = "Bnot", namespace="exa:com.dalvaza.mot.components.transducer", type=Bnot.class), @XmlElement(name = "And", namespace="exa:com.dalvaza.mot.components.transducer", type=And.class), @XmlElement(name = "Not", namespace="exa:com.dalvaza.mot.components.transducer", type=Not.class), @XmlElement(name = "Nor", namespace="exa:com.dalvaza.mot.components.transducer", type=Nor.class), @XmlElement(name = "TokenKind", namespace="exa:com.dalvaza.mot.components.transducer", type=TokenKind.class), @XmlElement(name = "Paragraph", namespace="exa:com.dalvaza.mot.components.transducer", type=Paragraph.class), @XmlElement(name = "Sentence", namespace="exa:com.dalvaza.mot.components.transducer", type=Sentence.class), @XmlElement(name = "Dash", namespace="exa:com.dalvaza.mot.components.transducer", type=Dash.class), @XmlElement(name = "Punct", namespace="exa:com.dalvaza.mot.components.transducer", type=Punct.class), @XmlElement(name = "Digits", namespace="exa:com.dalvaza.mot.components.transducer", type=Digits.class), @XmlElement(name = "Alnum", namespace="exa:com.dalvaza.mot.components.transducer", type=Alnum.class), @XmlElement(name = "Alpha", namespace="exa:com.dalvaza.mot.components.transducer", type=Alpha.class), @XmlElement(name = "TokenLanguage", namespace="exa:com.dalvaza.mot.components.transducer", type=TokenLanguage.class), @XmlElement(name = "AnyToken", namespace="exa:com.dalvaza.mot.components.transducer", type=AnyToken.class), @XmlElement(name = "TokenRegexp", namespace="exa:com.dalvaza.mot.components.transducer", type=TokenRegexp.class), @XmlElement(name = "Word", namespace="exa:com.dalvaza.mot.components.transducer", type=Word.class), @XmlElement(name = "Annotation", namespace="exa:com.dalvaza.mot.components.transducer", type=Annotation.class), @XmlElement(name = "AnnotationRegexp", namespace="exa:com.dalvaza.mot.components.transducer", type=AnnotationRegexp.class), @XmlElement(name = "Path", namespace="exa:com.dalvaza.mot.components.transducer", type=Path.class), @XmlElement(name = "Ctx", namespace="exa:com.dalvaza.mot.components.transducer", type=Ctx.class)}) 
  public List<RulePattern> rulePattern =
    new ArrayList<RulePattern>();

  // Redefined accessors
  public TRules withModifiedBy(String val) { modifiedBy = val; return this; }
  /**
   * Overrides return TRules so chained calls keep the collection type; they assign the inherited
   * fields directly.
   */
  public TRules withModifiedAt(Long val) { modifiedAt = val; return this; }

  // Accessors (setters for secondary fields usable on construction)
  public List<RulePattern> getRulePattern() { return rulePattern; }
  /**
   * Appends each argument in order. A null argument is stored as an element, and a later deep
   * check or clone would then call a method on null and throw NullPointerException.
   */
  public TRules withRulePattern(RulePattern ... val) { for(RulePattern x:val) rulePattern.add(x); return this; }
  /**
   * Adds every element of val in its iteration order; a null collection makes addAll throw
   * NullPointerException.
   */
  public TRules withRulePattern(Collection<RulePattern> val) { rulePattern.addAll(val); return this; }

  // Constructors
  public TRules() {
  }
  /**
   * Deep copy: each pattern is cloned into the new list, which starts empty from the field
   * initializer, so the copy has the same order and independent elements.
   */
  public TRules(TRules orig) {
    super(orig);
    // Guards against a null list, for example after a caller has replaced the public field, in
    // which case the copy simply stays empty.
    if (orig.rulePattern != null) for (RulePattern it:orig.rulePattern) rulePattern.add(it.clone());
  }
  // Clone method
  public TRules clone() { return new TRules(this); }
  // Check method
  public void check(boolean doObjectDive, String contextInfo) throws TypedException {
    // Only inherited rules are checked when doObjectDive is false; the list is never inspected,
    // and an empty list passes in both modes.
    super.check(doObjectDive, contextInfo);
    // Error context
    String errorContext = (contextInfo != null) ? contextInfo : "";
    // Temporary variables
    String eC;
    // Deep check (checks sub objects)
    if (doObjectDive) {
      // Saving and restoring errorContext around the loop keeps the prefix from leaking past this
      // block.
      if (rulePattern != null) {
        eC = errorContext;
        // With contextInfo "load: ", each element sees "load: in TRules: ", and a nested TRule
        // would extend that further with its own prefix.
        errorContext = errorContext+"in TRules: ";
        for (RulePattern it:rulePattern) it.check(doObjectDive, errorContext);
        errorContext = eC;
      } // if
    } // if deep check
  }

}
