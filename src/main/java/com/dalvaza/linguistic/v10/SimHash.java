package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Compute the simhash for a text.
 */

@XmlAccessorType(XmlAccessType.FIELD)
public class SimHash extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {
  /**
   * Annotation name (this will determine how the simhash will be exported).
   */
  @XmlAttribute(name="annotationName")
  public String annotationName;
  
  /**
   * Select informative tags.
   */
  @XmlAttribute(name="fromTags")
  public String fromTags;
  
  /**
   * Enable fields.
   */
  @XmlAttribute(name="enabledFields")
  public String enabledFields;
  
  /**
   * @see setName
   */
  public SimHash withName(String arg) {
    // Narrows the return type so chains stay on SimHash.
    this.name = arg;
    return this;
  }
  /**
   * @see setContexts
   */
  public SimHash withContexts(String arg) {
    this.contexts = arg;
    return this;
  }
  /**
   * @see setSrc
   */
  @Deprecated
  public SimHash withSrc(String arg) {
    this.src = arg;
    return this;
  }
      
  
  /**
   * @see setAnnotationName
   */
  public void setAnnotationName(String arg) {
    // Accepts null; nothing here or in check() requires a value.
    this.annotationName = arg;
  }

  /**
   * @see setAnnotationName
   */
  public String getAnnotationName() { 
    return this.annotationName;
  }

  /**
   * @see setAnnotationName
   */
  public SimHash withAnnotationName(String arg) {
    this.annotationName = arg;
    return this;
  }
  
  /**
   * @see setFromTags
   */
  public void setFromTags(String arg) {
    this.fromTags = arg;
  }

  /**
   * @see setFromTags
   */
  public String getFromTags() { 
    return this.fromTags;
  }

  /**
   * @see setFromTags
   */
  public SimHash withFromTags(String arg) {
    this.fromTags = arg;
    return this;
  }
  
  /**
   * @see setEnabledFields
   */
  public void setEnabledFields(String arg) {
    this.enabledFields = arg;
  }

  /**
   * @see setEnabledFields
   */
  public String getEnabledFields() { 
    return this.enabledFields;
  }

  /**
   * @see setEnabledFields
   */
  public SimHash withEnabledFields(String arg) {
    this.enabledFields = arg;
    return this;
  }
  
      
   
  public SimHash() {
  }
  public SimHash(SimHash o) {
		// Call the ancestor copy constructor
           super(o);
		// Copy the annotationName
           annotationName = o.annotationName;
		// Copy the fromTags
           fromTags = o.fromTags;
           // All three own fields are immutable strings, so assignment copies them fully. Any new
           // field must be added here or clone() drops it.
           enabledFields = o.enabledFields;
  }
 
  public SimHash clone() {
    return new SimHash(this);
  }

  public void check(boolean deep, String errorContext) throws TypedException{
		// annotationName, fromTags and enabledFields are not validated. Null or any string passes,
		// and only the base name rule applies.
		super.check(deep,errorContext);
    
    if (errorContext==null) errorContext="";
  }



  public void accept(SemanticProcessor.Visitor visitor) throws TypedException {
     // Here this has static type SimHash, which selects the SimHash overload.
     visitor.handle(this);
  }
  
  public <T> T accept(SemanticProcessor.Transformer<T> transformer, T[] t) throws TypedException {
     return transformer.handle(this);
  }
}
