/*
 * JAXB-mapped category of a fast-rules definition: a required value attribute and a list of Rule
 * children. The fluent with* methods append or set fields and return this. The copy constructor,
 * which clone uses, clones each rule. check validates the superclass part first, then every rule
 * when deep, and finally rejects a null or empty value.
 */
package com.dalvaza.mot.components.fastrules;

import com.dalvaza.linguistic.v10.Modifiable;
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

/**
 * With field access, JAXB binds the public fields directly rather than the getters and setters.
 */
@XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
public class Category extends Modifiable implements com.dalvaza.util.Checkable,Serializable,exa.bee.Cloneable 
 {
  /**
   * Serialized as namespaced Rule elements; getRule returns this live list, so a caller's changes
   * alter the category.
   */
  @XmlElement(name="Rule", namespace="exa:com.dalvaza.mot.components.fastrules", required=true )
   public List<Rule> rule = new ArrayList<Rule>();
  
   @XmlAttribute(name="value")
   public String value = null;
  
   //-------- Modifiable setters ----------------
  @Override
   public Category withModifiedBy(String modifiedBy)
   {
    this.modifiedBy=modifiedBy;
    return this;
   }
  @Override
   public Category withModifiedAt(Long modifiedAt)
   {
    this.modifiedAt=modifiedAt;
    return this;
   }

  // Category fields setters

   public List<Rule> getRule()
   {
    return rule;
   }
   
   //rule setters
   public Category withRule(Rule... values) {
        // Appends in argument order and keeps duplicates; existing rules stay.
        for (Rule v :values) {
            rule.add(v);
        }
        return this;
   }
   public Category withRule(Collection<Rule> values) {
        rule.addAll(values);
        return this;
   }
       
   public void setValue(String value)
   {
    this.value = value;
   }
   public String getValue()
   {
    return value;
   }

   public Category withValue(String value)
   {
    this.value=value;
   return this;
   }

  /**
   * ObjectFactory.createCategory, and JAXB when reading XML, build instances through this
   * no-argument constructor.
   */
  public Category(){};

  //-------------------- MOT Extensions ----------------------------------
  
 /*
   * ---------------------------------------------------------------------
   * Copy constructor
   * ---------------------------------------------------------------------
   */
  public Category(Category o)
  {
    super(o);
    // Cloning each rule means edits to the copy's rules leave the original untouched; a null
    // source list leaves the copy's list empty.
    if (o.rule!=null)
     for (Rule it : o.rule)
      rule.add(it.clone());
    this.value = o.value;
  }

  /*
   * ---------------------------------------------------------------------
   * clone
   * ---------------------------------------------------------------------
   */
  public Category clone()
  { 
    return new Category(this);
  }
  
  /*
   * ---------------------------------------------------------------------
   * check
   * ---------------------------------------------------------------------
   */
  public void check(boolean deep, String errorContext) throws TypedException 
  { 
    super.check(deep,errorContext);
    if (errorContext==null)
      errorContext="";

    // Subelements
    if (deep && rule != null)
    {
      // The prefix applies only to nested rule errors and is removed before the attribute check,
      // so rule errors read "in Category: ..." while the value error gets its own prefix.
      String prevContext = errorContext;
      errorContext = errorContext+"in Category: ";
      for (Rule it : rule)
       it.check(deep,errorContext);
      errorContext = prevContext;
    }
    
    //attributes
    String prevContext=errorContext;
     errorContext=errorContext+"attribute 'value' of Category: ";
     // A null or zero-length value fails through throwLING_FATAL; a whitespace-only value passes.
     if (this.value==null)
      MOTErrors.throwLING_FATAL(errorContext+" null is not allowed");
     if (this.value!=null && this.value.length()==0)
      MOTErrors.throwLING_FATAL(errorContext+"empty value is not allowed");
     errorContext=prevContext;
    
    
  }  
}
