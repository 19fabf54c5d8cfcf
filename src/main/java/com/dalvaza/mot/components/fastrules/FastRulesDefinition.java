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
 * Field access: JAXB reads and writes the public fields, not the accessors.
 */
@XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
public class FastRulesDefinition extends Modifiable implements com.dalvaza.util.Checkable,Serializable,exa.bee.Cloneable 
 {
  /**
   * Serialized as namespaced Category elements; getCategory returns this live list, so changes
   * made through it alter the definition.
   */
  @XmlElement(name="Category", namespace="exa:com.dalvaza.mot.components.fastrules", required=true )
   public List<Category> category = new ArrayList<Category>();
  
   @XmlAttribute(name="catName")
   public String catName = null;
  
   //-------- Modifiable setters ----------------
  @Override
   public FastRulesDefinition withModifiedBy(String modifiedBy)
   {
    this.modifiedBy=modifiedBy;
    return this;
   }
  @Override
   public FastRulesDefinition withModifiedAt(Long modifiedAt)
   {
    this.modifiedAt=modifiedAt;
    return this;
   }

  // FastRulesDefinition fields setters

   public List<Category> getCategory()
   {
    // Returns the field itself, not a copy.
    return category;
   }
   
   //category setters
   public FastRulesDefinition withCategory(Category... values) {
        // Appends in order and keeps duplicates, so calling it twice with the same category lists
        // it twice.
        for (Category v :values) {
            category.add(v);
        }
        return this;
   }
   public FastRulesDefinition withCategory(Collection<Category> values) {
        category.addAll(values);
        return this;
   }
       
   public void setCatName(String catName)
   {
    this.catName = catName;
   }
   public String getCatName()
   {
    return catName;
   }

   public FastRulesDefinition withCatName(String catName)
   {
    this.catName=catName;
   return this;
   }

  /**
   * Used by ObjectFactory.createFastRulesDefinition and by JAXB when unmarshalling.
   */
  public FastRulesDefinition(){};

  //-------------------- MOT Extensions ----------------------------------
  
 /*
   * ---------------------------------------------------------------------
   * Copy constructor
   * ---------------------------------------------------------------------
   */
  public FastRulesDefinition(FastRulesDefinition o)
  {
    super(o);
    // Each category is cloned, and Category's copy constructor clones its rules in turn, so the
    // whole tree is copied; a null source list leaves the copy with an empty list.
    if (o.category!=null)
     for (Category it : o.category)
      category.add(it.clone());
    this.catName = o.catName;
  }

  /*
   * ---------------------------------------------------------------------
   * clone
   * ---------------------------------------------------------------------
   */
  public FastRulesDefinition clone()
  { 
    return new FastRulesDefinition(this);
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
    if (deep && category != null)
    {
      // Every category, and through it every rule, is checked with "in FastRulesDefinition: "
      // prepended; the context is restored before catName is checked.
      String prevContext = errorContext;
      errorContext = errorContext+"in FastRulesDefinition: ";
      for (Category it : category)
       it.check(deep,errorContext);
      errorContext = prevContext;
    }
    
    //attributes
    String prevContext=errorContext;
     errorContext=errorContext+"attribute 'catName' of FastRulesDefinition: ";
     // catName must be non-null and non-empty; whitespace alone is accepted here, unlike in
     // XMLHandler, which rejects blank names.
     if (this.catName==null)
      MOTErrors.throwLING_FATAL(errorContext+" null is not allowed");
     if (this.catName!=null && this.catName.length()==0)
      MOTErrors.throwLING_FATAL(errorContext+"empty value is not allowed");
     errorContext=prevContext;
    
    
  }  
}
