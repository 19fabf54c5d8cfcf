/*
 * An empty part-of-speech bean with no fields. check() only defaults the error path, and the copy
 * constructor and clone produce a new empty instance.
 */
package com.dalvaza.mot.components.lemmatizer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * A Part of Speech (PoS).
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LemmaPoS implements Serializable,exa.bee.Cloneable,Checkable {
  public void check(boolean deep, String errorPath) throws TypedException {
    if (errorPath==null) errorPath="";
  }
  
  public LemmaPoS() {
  }
  
  public LemmaPoS(LemmaPoS o) {
  }
  
  public LemmaPoS clone() {
    return new LemmaPoS(this);
  }
}
