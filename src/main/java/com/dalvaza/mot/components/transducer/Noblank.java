/*
 * Defines a pattern node with no fields of its own. Its fluent with-methods set inherited base
 * fields and return the same instance for chaining, and its copy constructor and clone copy only
 * what the base class copies. check adds nothing beyond the base check.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Tag every matched expression as a token and forbid the insertion of spaces
 * after this token.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Noblank extends RulePattern implements Serializable,Checkable,exa.bee.Cloneable{

// <editor-fold defaultstate="collapsed" desc=" fluent setters ">

 @Override
 public  Noblank withPriority(int priority) {
 this.priority=priority;
 return this;
 }

 @Override
 public  Noblank withPriority(Integer priority) {
 this.priority=priority;
 return this;
 }

 @Override
 public  Noblank withName(String name) {
 this.name=name;
 return this;
 }

 @Override
 public  Noblank withModifiedBy(String modifiedBy) {
 this.modifiedBy=modifiedBy;
 return this;
 }

 @Override
 public  Noblank withModifiedAt(Long modifiedAt) {
 this.modifiedAt=modifiedAt;
 return this;
 }

// </editor-fold>


public Noblank(){        
}

/**
 * There is nothing to copy beyond the base fields, so the copy is only as deep as the base
 * constructor makes it.
 */
public Noblank(Noblank o){
super(o);
}

@Override
public Noblank clone(){
 return new Noblank(this);
}

	@Override
	public void check(boolean deep, String errorContext) throws TypedException{
	super.check(deep, errorContext);
	if(errorContext==null)errorContext="";
		}
	}
