/*
 * Defines an XML-bound boolean pattern node that holds an ordered list of child BoolPattern nodes.
 * Bor is itself one of the allowed child types, so trees of any depth can be built. JAXB reads and
 * writes the fields directly, and the element name of each child picks its Java class. The fluent
 * with* setters return Bor for chaining, the copy constructor and clone() give a copy its own list
 * of cloned children, and check() validates the inherited part before optionally recursing into
 * the children.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

@Deprecated
@XmlAccessorType(XmlAccessType.FIELD)
public class Bor extends BoolPattern implements Checkable, java.io.Serializable, exa.bee.Cloneable {

  /**
   * Each child element name maps to one class, so a <Digits> child in the given namespace is
   * unmarshalled as a Digits object. A BoolPattern subclass must be listed here to be read into
   * this list from XML.
   */
  @XmlElements({
    @XmlElement(name="PatternRef", namespace = "exa:com.dalvaza.mot.components.transducer", type=PatternRef.class)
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
  public List<BoolPattern> boolPattern=new ArrayList<BoolPattern>();

  /**
   * These overrides narrow the return type to Bor, so a chain such as new
   * Bor().withName(n).withBoolPattern(p) keeps access to the Bor-only methods.
   */
  @Override public Bor withAnchor(final boolean __value) {
    anchor = __value;
    return this;
  }
  @Override public Bor withAnchor(final Boolean __value) {
    anchor = __value;
    return this;
  }
  @Override public Bor withPriority(final int __value) {
    priority = __value;
    return this;
  }
  @Override public Bor withPriority(final Integer __value) {
    priority = __value;
    return this;
  }
  @Override public Bor withName(final String __value) {
    name = __value;
    return this;
  }
  @Override public Bor withModifiedBy(final String __value) {
    modifiedBy = __value;
    return this;
  }
  @Override public Bor withModifiedAt(final Long __value) {
    modifiedAt = __value;
    return this;
  }
  /**
   * Returns the live list, not a copy, so changes made through it alter this node.
   */
  public List<BoolPattern> getBoolPattern() {
    return boolPattern;}

  /**
   * Appends the arguments in order after any existing children; nothing is replaced and duplicates
   * are kept.
   */
  public Bor withBoolPattern(final BoolPattern... __value) {
    for(BoolPattern cur: __value) {boolPattern.add(cur);}
    return this;
  }
  public Bor withBoolPattern(final Collection<BoolPattern> __value) {
    boolPattern.addAll(__value);
    return this;
  }
  public Bor() {
  }
  /**
   * Starts from the copied inherited state, then fills this node's own list with each source
   * child's clone(). Adding or removing children on the copy therefore leaves the source's list
   * untouched. A source with a null list yields an empty list here, because the field initializer
   * has already created one.
   */
  public Bor(final Bor o) {
    super(o);
    if (o.boolPattern!=null) {
      for(BoolPattern it:o.boolPattern) {
        this.boolPattern.add(it.clone());
      }
    }
  }
  @Override public Bor clone() {
    return new Bor(this);
  }

  /**
   * Runs the inherited checks first with the caller's context, then checks every child only when
   * deep is true, with "in Bor: " appended to the context. For a context "rule A: " a child sees
   * "rule A: in Bor: ", and a Bor nested inside gives its own children "rule A: in Bor: in Bor: ".
   * This method adds no rule on how many children there are.
   */
  @Override public void check(final boolean deep,String errorContext) throws TypedException {
    super.check(deep, errorContext);
    // super.check still received the original value; from here a null context counts as empty, so
    // the concatenation below never produces the text "null".
    if (null==errorContext) {errorContext="";};
    if (deep) {
      if (boolPattern!=null) {
        String prevContext=errorContext;
        errorContext+="in Bor: ";
        for(BoolPattern it:boolPattern) {
          it.check(deep, errorContext);
        }
        errorContext=prevContext;
      }
    }
  }
}
