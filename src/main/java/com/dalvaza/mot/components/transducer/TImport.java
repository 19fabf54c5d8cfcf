/*
 * Represents a rule pattern element that carries one filename attribute and is read from and
 * written to XML by JAXB field binding. The with* setters return this as a TImport, so building
 * code can chain calls. clone makes a new object through the copy constructor.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * FIELD access makes JAXB bind the public fields directly, so filename maps to the filename XML
 * attribute without going through the getter or setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class TImport extends RulePattern implements Checkable, Serializable, exa.bee.Cloneable {
  // All fields
  @XmlAttribute(name = "filename")
  public String filename;

  // Redefined accessors
  public TImport withPriority(int val) { priority = Integer.valueOf(val); return this; }
  /**
   * Stores the Integer as given, so null is accepted here, while the int overload above always
   * boxes a real number.
   */
  public TImport withPriority(Integer val) { priority = val; return this; }
  /**
   * These overrides write inherited fields directly and narrow the return type to TImport, so a
   * chain such as withName(...).withFilename(...) still compiles.
   */
  public TImport withName(String val) { name = val; return this; }
  public TImport withModifiedBy(String val) { modifiedBy = val; return this; }
  public TImport withModifiedAt(Long val) { modifiedAt = val; return this; }

  // Accessors (setters for secondary fields usable on construction)
  public void setFilename(String val) { filename = val; }
  public String getFilename() { return filename; }
  public TImport withFilename(String val) { filename = val; return this; }

  // Constructors
  public TImport() {
  }
  /**
   * Passes orig to the superclass copy constructor first, then shares the filename reference,
   * which is enough because String is immutable.
   */
  public TImport(TImport orig) {
    super(orig);
    filename = orig.filename;
  }
  // Clone method
  public TImport clone() { return new TImport(this); }
  // Check method
  public void check(boolean doObjectDive, String contextInfo) throws TypedException {
    // The superclass does all the validation; this class adds no rule of its own for filename.
    super.check(doObjectDive, contextInfo);
    // Error context
    String errorContext = (contextInfo != null) ? contextInfo : "";
  }

}
