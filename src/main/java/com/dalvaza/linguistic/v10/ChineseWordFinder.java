/*
 * Carries the XML-bound settings of a TokenizerPlugin subtype: a resource directory, a
 * simplified-form flag, an n-gram flag and the minimum and maximum n-gram lengths. Each setting
 * has a setter, a getter and a with-method that returns this for chaining, and the boolean and int
 * settings also accept boxed values. The copy constructor backs clone, and check validates both
 * n-gram lengths after the inherited checks.
 */
package com.dalvaza.linguistic.v10;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * With field access, JAXB reads and writes the public fields directly, so the initial values below
 * act as defaults when an attribute is absent from the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ChineseWordFinder extends TokenizerPlugin implements com.dalvaza.util.Checkable, java.io.Serializable, exa.bee.Cloneable {
	@XmlAttribute(name = "resourceDir")
	
	public String resourceDir;
	@XmlAttribute(name = "addSimplified")
	
	public boolean addSimplified = false;
	@XmlAttribute(name = "addNGrams")
	
	public boolean addNGrams = false;
	@XmlAttribute(name = "minNGramLength")
	
	public int minNGramLength = 1;
	@XmlAttribute(name = "maxNGramLength")
	
	public int maxNGramLength = 2;


	public void setResourceDir(String resourceDir)
	 {
		this.resourceDir =resourceDir;
	}
	public String getResourceDir()
	 {
		return resourceDir;
	}
		public ChineseWordFinder withResourceDir(String resourceDir)
	 {
		this.resourceDir = resourceDir;
		return this;
	}
	


	public void setAddSimplified(boolean addSimplified)
	 {
		this.addSimplified =addSimplified;
	}
	public boolean isAddSimplified()
	 {
		return addSimplified;
	}
		public ChineseWordFinder withAddSimplified(boolean addSimplified)
	 {
		this.addSimplified = addSimplified;
		return this;
	}
	public ChineseWordFinder withAddSimplified(Boolean addSimplified)
	 {
		this.addSimplified = addSimplified;
		return this;
	}
	


	public void setAddNGrams(boolean addNGrams)
	 {
		this.addNGrams =addNGrams;
	}
	public boolean isAddNGrams()
	 {
		return addNGrams;
	}
		public ChineseWordFinder withAddNGrams(boolean addNGrams)
	 {
		this.addNGrams = addNGrams;
		return this;
	}
	public ChineseWordFinder withAddNGrams(Boolean addNGrams)
	 {
		this.addNGrams = addNGrams;
		return this;
	}
	


	public void setMinNGramLength(int minNGramLength)
	 {
		this.minNGramLength =minNGramLength;
	}
	public int getMinNGramLength()
	 {
		return minNGramLength;
	}
		public ChineseWordFinder withMinNGramLength(int minNGramLength)
	 {
		this.minNGramLength = minNGramLength;
		return this;
	}
	/**
	 * Unboxes the argument, so a null Integer throws NullPointerException; the same holds for the
	 * Integer overload of the maximum.
	 */
	public ChineseWordFinder withMinNGramLength(Integer minNGramLength)
	 {
		this.minNGramLength = minNGramLength;
		return this;
	}
	


	public void setMaxNGramLength(int maxNGramLength)
	 {
		this.maxNGramLength =maxNGramLength;
	}
	public int getMaxNGramLength()
	 {
		return maxNGramLength;
	}
		public ChineseWordFinder withMaxNGramLength(int maxNGramLength)
	 {
		this.maxNGramLength = maxNGramLength;
		return this;
	}
	public ChineseWordFinder withMaxNGramLength(Integer maxNGramLength)
	 {
		this.maxNGramLength = maxNGramLength;
		return this;
	}
	


	public ChineseWordFinder(){
		super();
	}
	
	public ChineseWordFinder(ChineseWordFinder o) {
		super(o);
		
		this.resourceDir = o.resourceDir;
		this.addSimplified = o.addSimplified;
		this.addNGrams = o.addNGrams;
		this.minNGramLength = o.minNGramLength;
		this.maxNGramLength = o.maxNGramLength;
	}
	
	@Override
	public ChineseWordFinder clone()
	{
		return new ChineseWordFinder(this);
	}
	
	/**
	 * Prefixes each message with the caller's context and the attribute name, then restores the
	 * context so the next attribute's message does not carry the previous prefix. For example,
	 * with context "pipeline: " and minNGramLength 0, the message is "pipeline: attribute
	 * 'minNGramLength' of ChineseWordFinder: value should be >= 1, but is 0".
	 */
	public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException 
	{
		super.check(deep, errorContext);
		if (errorContext == null) { errorContext = ""; }
		
		String oldContext = errorContext;
		
		errorContext = oldContext + "attribute 'minNGramLength' of ChineseWordFinder: ";
		
		
		if (minNGramLength < 1) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext +
			"value should be >= 1, but is " + minNGramLength);
		}
		
		errorContext = oldContext;
		
		
		oldContext = errorContext;
		
		errorContext = oldContext + "attribute 'maxNGramLength' of ChineseWordFinder: ";
		
		
		// Each length is checked on its own against the same lower bound of 1.
		if (maxNGramLength < 1) {
			com.dalvaza.mot.MOTErrors.throwLING_FATAL(errorContext +
			"value should be >= 1, but is " + maxNGramLength);
		}
		
		errorContext = oldContext;
		
		
	}
	
}
