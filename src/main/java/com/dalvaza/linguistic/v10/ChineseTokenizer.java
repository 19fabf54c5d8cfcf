/*
 * Holds the XML-bound settings of a Tokenizer subtype: a simplified-form flag and a resource
 * directory, each reachable through a setter, a getter and a chaining with-method. The copy
 * constructor and clone produce a separate settings object, and check adds no rules beyond the
 * inherited ones.
 */
package com.dalvaza.linguistic.v10;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class ChineseTokenizer extends Tokenizer implements com.dalvaza.util.Checkable, java.io.Serializable, exa.bee.Cloneable {
	@XmlAttribute(name = "addSimplified")
	
	public boolean addSimplified = false;
	@XmlAttribute(name = "resourceDir")
	
	public String resourceDir;


	public void setAddSimplified(boolean addSimplified)
	 {
		this.addSimplified =addSimplified;
	}
	public boolean isAddSimplified()
	 {
		return addSimplified;
	}
		public ChineseTokenizer withAddSimplified(boolean addSimplified)
	 {
		this.addSimplified = addSimplified;
		return this;
	}
	/**
	 * The boxed overload unboxes its argument, so passing null throws NullPointerException instead
	 * of resetting the flag.
	 */
	public ChineseTokenizer withAddSimplified(Boolean addSimplified)
	 {
		this.addSimplified = addSimplified;
		return this;
	}
	


	public void setResourceDir(String resourceDir)
	 {
		this.resourceDir =resourceDir;
	}
	public String getResourceDir()
	 {
		return resourceDir;
	}
		public ChineseTokenizer withResourceDir(String resourceDir)
	 {
		this.resourceDir = resourceDir;
		return this;
	}
	


	public ChineseTokenizer(){
		super();
	}
	
	/**
	 * Copies inherited state through the parent copy constructor first, then this class's two
	 * fields by assignment.
	 */
	public ChineseTokenizer(ChineseTokenizer o) {
		super(o);
		
		this.addSimplified = o.addSimplified;
		this.resourceDir = o.resourceDir;
	}
	
	@Override
	public ChineseTokenizer clone()
	{
		return new ChineseTokenizer(this);
	}
	
	public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException 
	{
		super.check(deep, errorContext);
		if (errorContext == null) { errorContext = ""; }
		
	}
	
}
