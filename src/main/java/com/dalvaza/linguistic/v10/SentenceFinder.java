/*
 * Sentence detection processor configuration with no attributes beyond the inherited name,
 * contexts and src. Its with* overrides only narrow the return type for chaining, clone copies
 * through the base copy constructor, check defers to the base name check, and both accept methods
 * dispatch to the SentenceFinder overloads.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Detects sentences in a text.
 */

@XmlAccessorType(XmlAccessType.FIELD)
public class SentenceFinder extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {
  /* (non-Javadoc)
	 * @see com.dalvaza.linguistic.v10.SemanticProcessor#withName(java.lang.String)
	 */
	public SentenceFinder withName(String arg) {
    this.name = arg;
    return this;
  }
  /* (non-Javadoc)
	 * @see com.dalvaza.linguistic.v10.SemanticProcessor#withContexts(java.lang.String)
	 */
	public SentenceFinder withContexts(String arg) {
    this.contexts = arg;
    return this;
  }
  /* (non-Javadoc)
	 * @see com.dalvaza.linguistic.v10.SemanticProcessor#withSrc(java.lang.String)
	 */
	@Deprecated
  public SentenceFinder withSrc(String arg) {
    this.src = arg;
    return this;
  }
      
   
  public SentenceFinder() {
  }
  public SentenceFinder(SentenceFinder o) {
  		super(o);
  }
 
  /**
   * With no extra fields, the base copy constructor carries the whole state.
   */
  public SentenceFinder clone() {
    return new SentenceFinder(this);
  }

  public void check(boolean deep, String errorContext) throws TypedException{
		super.check(deep,errorContext);
    
    // Only normalizes the local prefix; no SentenceFinder attribute needs validation, so nothing
    // follows.
    if (errorContext==null) errorContext="";
  }



  public void accept(SemanticProcessor.Visitor visitor) throws TypedException {
     visitor.handle(this);
  }
  
  public <T> T accept(SemanticProcessor.Transformer<T> transformer, T[] t) throws TypedException {
     return transformer.handle(this);
  }
}
