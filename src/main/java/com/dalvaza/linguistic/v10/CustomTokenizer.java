/*
 * Describes a Tokenizer subtype identified by a class id and configured by key-value entries, with
 * list handling like the semantic-processor counterpart: a live list from the getter, appending
 * with-methods, per-entry cloning on copy and entry checks only on a deep check.
 */
package com.dalvaza.linguistic.v10;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class CustomTokenizer extends Tokenizer implements com.dalvaza.util.Checkable, java.io.Serializable, exa.bee.Cloneable {
	@XmlElement(name = "KeyValue", namespace = "exa:exa.bee", required = true)
	
	public List<exa.bee.KeyValue> keyValue  = new ArrayList<exa.bee.KeyValue>();
	@XmlAttribute(name = "classId")
	
	public String classId;


	public List<exa.bee.KeyValue> getKeyValue()
	 {
		return keyValue;
	}
	
	/**
	 * Appends each given entry in order; duplicates are kept, since the list does no
	 * de-duplication.
	 */
	public CustomTokenizer withKeyValue(exa.bee.KeyValue... __values) {
		for (exa.bee.KeyValue __value : __values) { keyValue.add(__value); }
		return this;
	}
	
	/**
	 * Collection.addAll appends in the collection's iteration order; passing null throws
	 * NullPointerException.
	 */
	public CustomTokenizer withKeyValue(java.util.Collection<exa.bee.KeyValue> __values) {
		keyValue.addAll(__values);
		return this;
	}
			


	public void setClassId(String classId)
	 {
		this.classId =classId;
	}
	public String getClassId()
	 {
		return classId;
	}
		public CustomTokenizer withClassId(String classId)
	 {
		this.classId = classId;
		return this;
	}
	


	public CustomTokenizer(){
		super();
	}
	
	public CustomTokenizer(CustomTokenizer o) {
		super(o);
		
		if (o.keyValue != null) {
			for (exa.bee.KeyValue it : o.keyValue) {
				this.keyValue.add(it.clone());
			}
		}
		
		this.classId = o.classId;
	}
	
	@Override
	public CustomTokenizer clone()
	{
		return new CustomTokenizer(this);
	}
	
	public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException 
	{
		super.check(deep, errorContext);
		if (errorContext == null) { errorContext = ""; }
		
		if (deep && (keyValue != null)) {
			String prevErrorContext = errorContext;
			
			// The context prefix names this class so entry errors can be traced to it.
			errorContext = errorContext + "in CustomTokenizer: ";
			
			for (exa.bee.KeyValue it : keyValue) { it.check(deep, errorContext); }
			
			errorContext = prevErrorContext;
		}
		
	}
	
}
