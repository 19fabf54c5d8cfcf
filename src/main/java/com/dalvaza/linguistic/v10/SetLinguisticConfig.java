/*
 * Wraps one LinguisticConfig as a required XML element in the exa:com.dalvaza.linguistic.v10
 * namespace. A new instance already holds an empty LinguisticConfig, the copy constructor copies
 * it through clone, and check rejects a null config after recursing into it when deep is true.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class SetLinguisticConfig implements Checkable, Serializable, exa.bee.Cloneable {
  @XmlElement(name="LinguisticConfig", namespace="exa:com.dalvaza.linguistic.v10", required=true)
  public LinguisticConfig linguisticConfig = new LinguisticConfig();

  
  /**
   * @see setLinguisticConfig
   */
  public void setLinguisticConfig(LinguisticConfig arg) {
    this.linguisticConfig = arg;
  }

  /**
   * @see setLinguisticConfig
   */
  public LinguisticConfig getLinguisticConfig() { 
    return this.linguisticConfig;
  }

  /**
   * @see setLinguisticConfig
   */
  public SetLinguisticConfig withLinguisticConfig(LinguisticConfig arg) {
    this.linguisticConfig = arg;
    return this;
  }
  
       
   
  public SetLinguisticConfig() {
  }
  /**
   * Copies the nested config through its clone method instead of sharing the reference; a null
   * source config stays null.
   */
  public SetLinguisticConfig(SetLinguisticConfig o) {
		// Copy the linguisticConfig
           if (o.linguisticConfig!=null)
             linguisticConfig = o.linguisticConfig.clone();
           else
             linguisticConfig=null;
  }
 
  public SetLinguisticConfig clone() {
    return new SetLinguisticConfig(this);
  }

  public void check(boolean deep, String errorContext) throws TypedException{
    if (errorContext==null) errorContext="";
      // The nested check runs before the null test and only when the config exists, so with deep
      // false only presence is verified.
      if (deep && linguisticConfig != null)
        linguisticConfig.check(deep, errorContext);
       String prevContext=errorContext;
          if (linguisticConfig==null)
            MOTErrors.throwLING_FATAL(errorContext+"missing object: linguisticConfig");
       errorContext=prevContext;
  }

}
