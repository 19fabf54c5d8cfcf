/*
 * Represents a rule pattern element that carries one filename attribute, bound to XML through JAXB
 * field access. Fluent with* setters return this typed as TInclude so calls can chain, and clone
 * builds a new object through the copy constructor.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * With FIELD access, JAXB reads and writes the public filename field as the filename XML
 * attribute, skipping the accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TInclude extends RulePattern implements Checkable, Serializable, exa.bee.Cloneable {
  // All fields
  @XmlAttribute(name = "filename")
  public String filename;

  // Redefined accessors
  public TInclude withPriority(int val) { priority = Integer.valueOf(val); return this; }
  /**
   * Keeps a null Integer as is, while the int overload above boxes its argument, so it never
   * yields null.
   */
  public TInclude withPriority(Integer val) { priority = val; return this; }
  /**
   * Each override assigns the inherited field and returns TInclude rather than the base type, so
   * chained calls keep access to withFilename.
   */
  public TInclude withName(String val) { name = val; return this; }
  public TInclude withModifiedBy(String val) { modifiedBy = val; return this; }
  public TInclude withModifiedAt(Long val) { modifiedAt = val; return this; }

  // Accessors (setters for secondary fields usable on construction)
  public void setFilename(String val) { filename = val; }
  public String getFilename() { return filename; }
  public TInclude withFilename(String val) { filename = val; return this; }

  // Constructors
  public TInclude() {
  }
  /**
   * The superclass constructor receives orig first; the filename reference is then shared, which
   * String immutability makes sufficient for a copy.
   */
  public TInclude(TInclude orig) {
    super(orig);
    filename = orig.filename;
  }
  // Clone method
  public TInclude clone() { return new TInclude(this); }
  // Check method
  public void check(boolean doObjectDive, String contextInfo) throws TypedException {
    // Validation comes only from the superclass call; this class sets no condition on filename.
    super.check(doObjectDive, contextInfo);
    // Error context
    String errorContext = (contextInfo != null) ? contextInfo : "";
  }

}
