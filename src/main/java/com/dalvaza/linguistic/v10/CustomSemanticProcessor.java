/*
 * Describes a SemanticProcessor subtype identified by a class id and configured by a list of
 * key-value entries, the list bound as XML elements and the id as an attribute. Entries are
 * appended through the with-methods and read through the live list the getter returns. The copy
 * constructor clones each entry, clone builds on it, and only a deep check validates the entries;
 * accept dispatches to a visitor or transformer.
 */
package com.dalvaza.linguistic.v10;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class CustomSemanticProcessor extends SemanticProcessor implements com.dalvaza.util.Checkable, java.io.Serializable, exa.bee.Cloneable {
	/**
	 * The list is created with the object, so the with-methods can append to a fresh instance
	 * without any setter.
	 */
	@XmlElement(name = "KeyValue", namespace = "exa:exa.bee", required = true)
	
	public List<exa.bee.KeyValue> keyValue  = new ArrayList<exa.bee.KeyValue>();
	@XmlAttribute(name = "classId")
	
	public String classId;


	@Override
	public CustomSemanticProcessor withName(String name) {
		this.name = name;
		return this;
	}
	
	@Override
	public CustomSemanticProcessor withContexts(String contexts) {
		this.contexts = contexts;
		return this;
	}
	
	@Override
	@Deprecated
	public CustomSemanticProcessor withSrc(String src) {
		this.src = src;
		return this;
	}

	/**
	 * Returns the list itself, so callers that add or remove entries change this object.
	 */
	public List<exa.bee.KeyValue> getKeyValue()
	 {
		return keyValue;
	}
	
	public CustomSemanticProcessor withKeyValue(exa.bee.KeyValue... __values) {
		for (exa.bee.KeyValue __value : __values) { keyValue.add(__value); }
		return this;
	}
	
	public CustomSemanticProcessor withKeyValue(java.util.Collection<exa.bee.KeyValue> __values) {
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
		public CustomSemanticProcessor withClassId(String classId)
	 {
		this.classId = classId;
		return this;
	}
	


	public CustomSemanticProcessor(){
		super();
	}
	
	/**
	 * Each entry is cloned, so editing entries of the copy leaves the original's entries
	 * untouched; the null guard covers a source whose public list was set to null.
	 */
	public CustomSemanticProcessor(CustomSemanticProcessor o) {
		super(o);
		
		if (o.keyValue != null) {
			for (exa.bee.KeyValue it : o.keyValue) {
				this.keyValue.add(it.clone());
			}
		}
		
		this.classId = o.classId;
	}
	
	@Override
	public CustomSemanticProcessor clone()
	{
		return new CustomSemanticProcessor(this);
	}
	
	public void check(boolean deep, String errorContext) throws com.dalvaza.util.TypedException 
	{
		super.check(deep, errorContext);
		if (errorContext == null) { errorContext = ""; }
		
		// Entry checks run only when deep is true, each with "in CustomSemanticProcessor: "
		// appended to the context.
		if (deep && (keyValue != null)) {
			String prevErrorContext = errorContext;
			
			errorContext = errorContext + "in CustomSemanticProcessor: ";
			
			for (exa.bee.KeyValue it : keyValue) { it.check(deep, errorContext); }
			
			errorContext = prevErrorContext;
		}
		
	}
	
	public void accept(com.dalvaza.linguistic.v10.SemanticProcessor.Visitor visitor) throws com.dalvaza.util.TypedException {
		visitor.handle(this);
	}
	
	public <T> T accept(com.dalvaza.linguistic.v10.SemanticProcessor.Transformer<T> transformer, T[] t) throws com.dalvaza.util.TypedException {
		return transformer.handle(this);
	}
	
}
