/*
 * Describes a boolean pattern that holds one value string attribute and is bound to XML through
 * JAXB field access. The with* setters cover the inherited anchor, priority, name and modification
 * fields and return TokenKind, so chained calls keep the subclass type. clone copies through the
 * copy constructor.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * FIELD access means JAXB maps the public value field to the value attribute directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TokenKind extends BoolPattern implements Checkable, Serializable, exa.bee.Cloneable {
  // All fields
  @XmlAttribute(name = "value")
  public String value;

  // Redefined accessors
  public TokenKind withAnchor(boolean val) { anchor = Boolean.valueOf(val); return this; }
  /**
   * Keeps a null Boolean, while the boolean overload above always boxes a definite true or false.
   */
  public TokenKind withAnchor(Boolean val) { anchor = val; return this; }
  public TokenKind withPriority(int val) { priority = Integer.valueOf(val); return this; }
  /**
   * As with anchor, the Integer form may store null, and the int form cannot.
   */
  public TokenKind withPriority(Integer val) { priority = val; return this; }
  public TokenKind withName(String val) { name = val; return this; }
  public TokenKind withModifiedBy(String val) { modifiedBy = val; return this; }
  public TokenKind withModifiedAt(Long val) { modifiedAt = val; return this; }

  // Accessors (setters for secondary fields usable on construction)
  public void setValue(String val) { value = val; }
  public String getValue() { return value; }
  public TokenKind withValue(String val) { value = val; return this; }

  // Constructors
  public TokenKind() {
  }
  /**
   * After the superclass copy constructor has run with orig, value is shared, which is a complete
   * copy for an immutable String.
   */
  public TokenKind(TokenKind orig) {
    super(orig);
    value = orig.value;
  }
  // Clone method
  public TokenKind clone() { return new TokenKind(this); }
  // Check method
  public void check(boolean doObjectDive, String contextInfo) throws TypedException {
    // All checking comes from the superclass; value may be null or empty without this method
    // objecting.
    super.check(doObjectDive, contextInfo);
    // Error context
    String errorContext = (contextInfo != null) ? contextInfo : "";
  }

}
