/*
 * Holds the single XML-bound setting of a TokenizerPlugin subtype, a resource directory, with a
 * setter, a getter and a chaining with-method. The copy constructor and clone copy it after the
 * inherited state, and check applies only the inherited rules.
 */
package com.dalvaza.linguistic.v10;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class DutchDisagglutiner extends TokenizerPlugin implements com.dalvaza.util.Checkable, java.io.Serializable, exa.bee.Cloneable {
	/**
	 * Left null when the attribute is absent; check does not require it.
	 */
	@XmlAttribute(name = "resourceDir")
	
	public String resourceDir;


	public void setResourceDir(String resourceDir)
	 {
		this.resourceDir =resourceDir;
	}
	public String getResourceDir()
	 {
		return resourceDir;
	}
		public DutchDisagglutiner withResourceDir(String resourceDir)
	 {
		this.resourceDir = resourceDir;
		return this;
	}
	


	public DutchDisagglutiner(){
		super();
	}
	
	public DutchDisagglutiner(DutchDisagglutiner o) {
		super(o);
		
		this.resourceDir = o.resourceDir;
	}
	
	@Override
	public DutchDisagglutiner clone()
	{
		return new DutchDisagglutiner(this);
	}
	
	public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException 
	{
		super.check(deep, errorContext);
		if (errorContext == null) { errorContext = ""; }
		
	}
	
}
