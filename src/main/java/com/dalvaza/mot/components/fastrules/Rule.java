/*
 * JAXB-mapped single rule: a required value, an exception flag that defaults to false, and a
 * two-letter language that defaults to "xx". The with* methods set a field and return this for
 * chaining. The copy constructor, used by clone, copies the three fields. check validates the
 * superclass part, then requires a non-empty value and, when lang is set, two lowercase letters.
 */
package com.dalvaza.mot.components.fastrules;

import com.dalvaza.linguistic.v10.Modifiable;
import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
public class Rule extends Modifiable implements com.dalvaza.util.Checkable,Serializable,exa.bee.Cloneable 
 {
 
   /**
    * Required by check; XMLHandler also rejects blank values before a rule reaches the builder.
    */
   @XmlAttribute(name="value")
   public String value = null;
  
   /**
    * Written as an XML attribute; when the attribute is absent it stays false.
    */
   @XmlAttribute(name="exceptionRule")
   public boolean exceptionRule = false;
  
   /**
    * The default "xx" passes the two-letter check and is also what XMLHandler uses when a Rule
    * element has no lang.
    */
   @XmlAttribute(name="lang")
   public String lang = "xx";
  
   //-------- Modifiable setters ----------------
  @Override
   public Rule withModifiedBy(String modifiedBy)
   {
    this.modifiedBy=modifiedBy;
    return this;
   }
  @Override
   public Rule withModifiedAt(Long modifiedAt)
   {
    this.modifiedAt=modifiedAt;
    return this;
   }

  // Rule fields setters

   public void setValue(String value)
   {
    this.value = value;
   }
   public String getValue()
   {
    return value;
   }

   public Rule withValue(String value)
   {
    this.value=value;
   return this;
   }
       
   public void setExceptionRule(boolean exceptionRule)
   {
    this.exceptionRule = exceptionRule;
   }
   public boolean isExceptionRule()
   {
    return exceptionRule;
   }

   public Rule withExceptionRule(boolean exceptionRule)
   {
    this.exceptionRule=exceptionRule;
   return this;
   }

   /**
    * Unboxing the argument means a null Boolean throws NullPointerException here.
    */
   public Rule withExceptionRule(Boolean exceptionRule)
   {
    this.exceptionRule=exceptionRule;
   return this;
   }
    
   public void setLang(String lang)
   {
    this.lang = lang;
   }
   public String getLang()
   {
    return lang;
   }

   public Rule withLang(String lang)
   {
    this.lang=lang;
   return this;
   }

  public Rule(){};

  //-------------------- MOT Extensions ----------------------------------
  
 /*
   * ---------------------------------------------------------------------
   * Copy constructor
   * ---------------------------------------------------------------------
   */
  public Rule(Rule o)
  {
    super(o);
    if (o.value!=null)
    this.value = o.value;
    // Strings are immutable, so sharing value and lang with the source is enough for an
    // independent copy.
    this.exceptionRule = o.exceptionRule;
    this.lang = o.lang;
  }

  /*
   * ---------------------------------------------------------------------
   * clone
   * ---------------------------------------------------------------------
   */
  public Rule clone()
  { 
    return new Rule(this);
  }
  
  /*
   * ---------------------------------------------------------------------
   * check
   * ---------------------------------------------------------------------
   */
  public void check(boolean deep, String errorContext) throws TypedException 
  { 
    // Rule has no child elements, so deep changes nothing in this method, and only the two
    // attributes are checked.
    super.check(deep,errorContext);
    if (errorContext==null)
      errorContext="";


    //attributes
    String prevContext=errorContext;
     errorContext=errorContext+"attribute 'value' of Rule: ";
     if (this.value==null)
      MOTErrors.throwLING_FATAL(errorContext+" null is not allowed");
     if (this.value!=null && this.value.length()==0)
      MOTErrors.throwLING_FATAL(errorContext+"empty value is not allowed");
     errorContext=prevContext;
    
    prevContext=errorContext;
     errorContext=errorContext+"attribute 'lang' of Rule: ";
      // A null lang skips the check; "fr" and "xx" pass, while "FR", "fra" and "" throw.
      if (this.lang!=null && ! this.lang.matches("[a-z]{2}"))
       MOTErrors.throwLING_FATAL(errorContext+"value must match '[a-z]{2}': "+ this.lang );
     errorContext=prevContext;
    

  }  
}
