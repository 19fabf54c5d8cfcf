package com.dalvaza.mot.qrewrite.v10;

import com.dalvaza.linguistic.v10.Modifiable;
import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Defines a synonym value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Synonym extends Modifiable implements Checkable, Serializable, exa.bee.Cloneable {

  /**
   * Sets the Modifiable field and returns this for chaining.
   */
  @Override
  public Synonym withModifiedBy(String modifiedBy) {
    this.modifiedBy = modifiedBy;
    return this;
  }

  @Override
  public Synonym withModifiedAt(Long modifiedAt) {
    this.modifiedAt = modifiedAt;
    return this;
  }

  /**
   * Synonym {@link Level}.
   */
  public enum Level {
    /**
     * Exact.
     */
    EXACT("exact"),
    /**
     * Lowercase.
     */
    LOWERCASE("lowercase"),
    /**
     * Normalizable.
     */
    NORMALIZED("normalized"),
    /**
     * Custom value.
     */
    CUSTOM("custom"),
    /**
     * Same as set.
     */
    SAMEASSET("sameasset"),
    /**
     * Trailing semicolon ends the constant list before the members.
     */
    ;

    /**
     * Lowercase XML attribute value. Every lookup below compares it case-sensitively.
     */
    private String value;

    private Level(String value) {
      this.value = value;
    }

    /**
     * Returns the XML value. SynonymsCompiler compares level strings against this form.
     */
    @Override
    public String toString() {
      return value;
    }

    /**
     * Returns the {@link Level} that corresponds to the string passed as a parameter.
     * 
     * @param str the string
     * @return the corresponding instance
     */
    public static Level getEnum(String str) {
      // An unknown or null str throws IllegalArgumentException.
      for (Level item : values())
        if (item.value.equals(str))
          return item;
      throw new IllegalArgumentException("Invalid Level value: " + str);
    }
  }

  /**
   * Returns whether the string is equal to the item value of the object.
   * 
   * @param str the string
   * @param item the item
   * @return whether the string is equal to the item value
   */
  public static boolean isA(String str, Level item) {
    // Null never matches.
    return str != null && item.value.equals(str);
  }

  /**
   * Returns whether the string is in a list of values of the item.
   * 
   * @param str the string
   * @param items array of possible values
   * @return whether the string is one of the values
   */
  public static boolean isOneOf(String str, Level... items) {
    if (str == null)
      return false;
    for (Level item : items)
      if (item.value.equals(str))
        return true;
    return false;
  }

  /**
   * Sets the 'level' attribute of the object from an enum.
   * 
   * @param item the enum instance to use
   */
  public void setLevel(Level item) {
    // Stores the XML string, so getLevel and getLevelAsEnum agree.
    this.level = item.value;
  }

  /**
   * The value of the 'level' attribute as an enum.
   * 
   * @return the 'level' attribute value
   */
  public Level getLevelAsEnum() {
    // A null level gives null. An unknown string throws NoSuchElementException, unlike getEnum.
    if (level == null)
      return null;
    for (Level item : Level.values())
      if (level.equals(item.value))
        return item;
    throw new NoSuchElementException();
  }

  /**
   * AlternativeExpr
   * <p>
   * The attribute 'alternativeExpr' of Synonym cannot be null.
   */
  @XmlAttribute(name = "alternativeExpr")
  public String alternativeExpr;

  /**
   * Level
   * <p>
   * The attribute 'level' of Synonym is optional.
   */
  @XmlAttribute(name = "level")
  public String level = "sameasset";

  /**
   * CustomLevel
   * <p>
   * The attribute 'customLevel' of Synonym is optional.
   */
  @XmlAttribute(name = "customLevel")
  public byte customLevel;

  /**
   * Distance
   * <p>
   * The attribute 'distance' of Synonym is optional.
   */
  @XmlAttribute(name = "distance")
  public int distance;

  /**
   * Lang
   * <p>
   * The attribute 'lang' of Synonym is optional.
   */
  @XmlAttribute(name = "lang")
  public String lang;

  /**
   * Default constructor.
   */
  public Synonym() {
  }

  /**
   * Set the alternativeExpr attribute.
   * 
   * @param alternativeExpr value.
   */
  public void setAlternativeExpr(String alternativeExpr) {
    this.alternativeExpr = alternativeExpr;
  }

  /**
   * Returns the alternativeExpr attribute.
   * 
   * @return the value of the alternativeExpr attribute
   */
  public String getAlternativeExpr() {
    return alternativeExpr;
  }

  /**
   * Set the alternativeExpr attribute.
   * 
   * @param alternativeExpr value.
   * @return same instance
   */
  public Synonym withAlternativeExpr(String alternativeExpr) {
    this.alternativeExpr = alternativeExpr;
    return this;
  }

  /**
   * Set the level attribute.
   * 
   * @param level value.
   */
  public void setLevel(String level) {
    this.level = level;
  }

  /**
   * Returns the level attribute.
   * 
   * @return the value of the level attribute
   */
  public String getLevel() {
    return level;
  }

  /**
   * Set the level attribute.
   * 
   * @param level value.
   * @return same instance
   */
  public Synonym withLevel(String level) {
    this.level = level;
    return this;
  }

  /**
   * Set the customLevel attribute.
   * 
   * @param customLevel value.
   */
  public void setCustomLevel(byte customLevel) {
    this.customLevel = customLevel;
  }

  /**
   * Returns the customLevel attribute.
   * 
   * @return the value of the customLevel attribute
   */
  public byte getCustomLevel() {
    // Read as the level number when level is "custom". check() rejects negative bytes, so the
    // usable range is 0 to 127.
    return customLevel;
  }

  /**
   * Set the customLevel attribute.
   * 
   * @param customLevel value.
   * @return same instance
   */
  public Synonym withCustomLevel(byte customLevel) {
    this.customLevel = customLevel;
    return this;
  }

  /**
   * Set the customLevel attribute.
   * 
   * @param customLevel value.
   * @return same instance
   */
  public Synonym withCustomLevel(Byte customLevel) {
    // Unboxing a null Byte throws NullPointerException.
    this.customLevel = customLevel;
    return this;
  }

  /**
   * Set the distance attribute.
   * 
   * @param distance value.
   */
  public void setDistance(int distance) {
    this.distance = distance;
  }

  /**
   * Returns the distance attribute.
   * 
   * @return the value of the distance attribute
   */
  public int getDistance() {
    return distance;
  }

  /**
   * Set the distance attribute.
   * 
   * @param distance value.
   * @return same instance
   */
  public Synonym withDistance(int distance) {
    this.distance = distance;
    return this;
  }

  /**
   * Set the distance attribute.
   * 
   * @param distance value.
   * @return same instance
   */
  public Synonym withDistance(Integer distance) {
    // Unboxing a null Integer throws NullPointerException.
    this.distance = distance;
    return this;
  }

  /**
   * Set the lang attribute.
   * 
   * @param lang value.
   */
  public void setLang(String lang) {
    this.lang = lang;
  }

  /**
   * Returns the lang attribute.
   * 
   * @return the value of the lang attribute
   */
  public String getLang() {
    return lang;
  }

  /**
   * Set the lang attribute.
   * 
   * @param lang value.
   * @return same instance
   */
  public Synonym withLang(String lang) {
    this.lang = lang;
    return this;
  }
  /**
   * Copy constructor used by clone(). super(o) copies the Modifiable fields, and the rest are
   * strings and primitives assigned directly.
   */
  public Synonym(Synonym o) {
    super(o);
    this.alternativeExpr = o.alternativeExpr;
    this.level = o.level;
    this.customLevel = o.customLevel;
    this.distance = o.distance;
    this.lang = o.lang;
  }

  /**
   * Clones this Synonym.
   */
  @Override
  public Synonym clone() {
    return new Synonym(this);
  }

  /**
   * Each attribute is checked with its name appended to errorContext, and the prefix is restored
   * before the next attribute, so messages never accumulate earlier names.
   */
  @Override
  public void check(boolean deep, String errorContext)
      throws TypedException {
    super.check(deep,errorContext);
    // Null is treated as empty so messages do not start with "null".
    if (errorContext == null)
      errorContext = "";
    String prevContext = errorContext;
    errorContext += "attribute 'alternativeExpr' of Synonym: ";
    if (this.alternativeExpr == null)
      MOTErrors.throwLING_FATAL(errorContext + " null is not allowed");
    if (this.alternativeExpr != null && this.alternativeExpr.length() == 0)
      MOTErrors.throwLING_FATAL(errorContext + "empty value is not allowed");
    errorContext = prevContext;
    prevContext = errorContext;
    errorContext += "attribute 'level' of Synonym: ";
    // A null level passes. The accepted strings are exactly the Level values.
    if (this.level != null && !this.level.equals("exact") && !this.level.equals("lowercase") && !this.level.equals("normalized") && !this.level.equals("custom") && !this.level.equals("sameasset"))
      MOTErrors.throwLING_FATAL(errorContext + "value must be one of 'exact', 'lowercase', 'normalized', 'custom', 'sameasset', but is '" + this.level + "'");
    errorContext = prevContext;
    prevContext = errorContext;
    errorContext += "attribute 'customLevel' of Synonym: ";
    // Only the lower bound is checked here. customLevel and distance have no upper limit, so a
    // distance above 100 is accepted.
    if (this.customLevel < 0)
      MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + this.customLevel);
    errorContext = prevContext;
    prevContext = errorContext;
    errorContext += "attribute 'distance' of Synonym: ";
    if (this.distance < 0)
      MOTErrors.throwLING_FATAL(errorContext + "value should be >= 0, but is " + this.distance);
    errorContext = prevContext;
  }
}
