/*
 * Models a boolean rule node that holds a list of child patterns, bound to XML by JAXB through its
 * fields. Fluent with-methods set inherited fields, including the anchor flag from BoolPattern,
 * and return the same instance typed as Nor for chaining. Children are added through the varargs
 * or collection form of withRulePattern, or through the live list that getRulePattern returns. The
 * copy constructor and clone deep-copy the children. check validates the base fields and, on a
 * deep check, each child under an "in Nor: " prefix.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Matches when all sub-rules literal token value does not match at current position.
 * If children are single tokens, this rule matches a single token unless they all match.
 * This rule does not allow to check for something that must not match somewhere two tokens
 * <pre>&lt;Nor&gt;&lt;Word value="s"/&gt;&lt;Word value="cat"/&gt;&lt;/Nor&gt;</pre>
 * will fail when matching <code>test</code> or <code>test cat</code> but not <code>cat test</code>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Nor extends BoolPattern implements Serializable,Checkable,exa.bee.Cloneable{

// <editor-fold defaultstate="collapsed" desc=" fluent setters ">

 @Override
 public  Nor withAnchor(boolean anchor) {
 // Stores the anchor flag held by the BoolPattern base and returns this instance as a Nor, so
 // later chained calls still reach Nor's own methods.
 this.anchor=anchor;
 return this;
 }

 @Override
 public  Nor withAnchor(Boolean anchor) {
 this.anchor=anchor;
 return this;
 }

 @Override
 public  Nor withPriority(int priority) {
 this.priority=priority;
 return this;
 }

 @Override
 public  Nor withPriority(Integer priority) {
 this.priority=priority;
 return this;
 }

 @Override
 public  Nor withName(String name) {
 this.name=name;
 return this;
 }

 @Override
 public  Nor withModifiedBy(String modifiedBy) {
 this.modifiedBy=modifiedBy;
 return this;
 }

 @Override
 public  Nor withModifiedAt(Long modifiedAt) {
 this.modifiedAt=modifiedAt;
 return this;
 }

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" getters / setters ">

 /**
	 * sub rules
	 */
	@XmlElements( {
	  // Maps every allowed child element name in this namespace to its pattern class. JAXB uses
	  // this table in both directions: it chooses the class from the element name on read and the
	  // element name from the runtime class on write. Nor and Not both appear here, so boolean
	  // rules can be nested inside one another.
	  @XmlElement(name="Near", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Near.class),
	  @XmlElement(name="Noblank", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Noblank.class),
	  @XmlElement(name="TRule", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.TRule.class),
	  @XmlElement(name="TInclude", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.TInclude.class),
	  @XmlElement(name="TImport", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.TImport.class),
	  @XmlElement(name="Seq", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Seq.class),
	  @XmlElement(name="Iter", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Iter.class),
	  @XmlElement(name="Star", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Star.class),
	  @XmlElement(name="Plus", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Plus.class),
	  @XmlElement(name="Opt", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Opt.class),
	  @XmlElement(name="Sub", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Sub.class),
	  @XmlElement(name="Or", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Or.class),
	  @XmlElement(name="PatternRef", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.PatternRef.class),
	  @XmlElement(name="Bor", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Bor.class),
	  @XmlElement(name="Band", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Band.class),
	  @XmlElement(name="Bnot", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Bnot.class),
	  @XmlElement(name="And", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.And.class),
	  @XmlElement(name="Not", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Not.class),
	  @XmlElement(name="Nor", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Nor.class),
	  @XmlElement(name="TokenKind", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.TokenKind.class),
	  @XmlElement(name="Paragraph", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Paragraph.class),
	  @XmlElement(name="Sentence", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Sentence.class),
	  @XmlElement(name="Dash", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Dash.class),
	  @XmlElement(name="Punct", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Punct.class),
	  @XmlElement(name="Digits", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Digits.class),
	  @XmlElement(name="Alnum", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Alnum.class),
	  @XmlElement(name="Alpha", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Alpha.class),
	  @XmlElement(name="TokenLanguage", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.TokenLanguage.class),
	  @XmlElement(name="AnyToken", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.AnyToken.class),
	  @XmlElement(name="TokenRegexp", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.TokenRegexp.class),
	  @XmlElement(name="Word", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Word.class),
	  @XmlElement(name="Annotation", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Annotation.class),
	  @XmlElement(name="AnnotationRegexp", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.AnnotationRegexp.class),
	  @XmlElement(name="Path", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Path.class),
	  @XmlElement(name="Ctx", namespace="exa:com.dalvaza.mot.components.transducer", type=com.dalvaza.mot.components.transducer.Ctx.class)
	  })
	public List<RulePattern> rulePattern=new ArrayList<RulePattern>();
	/**
	 * Gives back the list itself rather than a copy, so callers can add or remove children in
	 * place.
	 */
	public List<RulePattern> getRulePattern() {
		return rulePattern;
	}
   /**
    * Appends each argument in order. Duplicates stay, and the objects are stored as given rather
    * than cloned, so they are shared with the caller. A null varargs array makes the for-each loop
    * throw NullPointerException.
    */
   public  Nor withRulePattern(RulePattern ... __values) {
   for(RulePattern __value:__values) rulePattern.add(__value);
	 return this;
   }
   /**
    * Adds the whole collection in its iteration order; passing null makes addAll throw
    * NullPointerException.
    */
   public  Nor withRulePattern(Collection<RulePattern> __values) {
	 rulePattern.addAll(__values);
	 return this;
   }
	
	
// </editor-fold>

	public Nor(){        
}

/**
 * Builds an independent copy by cloning every child. Because the field initialiser has already
 * created an empty list, a source whose list is null produces a copy with an empty list. A null
 * element in the source list throws NullPointerException at it.clone().
 */
public Nor(Nor o){
super(o);
if(o.rulePattern!=null)
 for(RulePattern it:o.rulePattern) rulePattern.add(it.clone());
}

/**
 * Uses the copy constructor, so the result is a deep copy typed as Nor and needs no cast.
 */
@Override
public Nor clone(){
 return new Nor(this);
}

	/**
	 * Runs the base check with the caller's context unchanged. Then, only when deep is true, it
	 * checks the children in list order, giving each the context plus "in Nor: ". For example,
	 * check(true, "in Near: ") passes "in Near: in Nor: " to every child. An exception from one
	 * child ends the loop, so later children are not reached.
	 */
	@Override
	public void check(boolean deep, String errorContext) throws TypedException{
	super.check(deep, errorContext);
	// Turns a null context into an empty string, so the prefix built below does not begin with the
	// word null. The base check above has already received the original value.
	if(errorContext==null)errorContext="";
		  if (deep && rulePattern != null)  {  String prevContext=errorContext;
		 errorContext+="in Nor: ";
		for(Checkable it:rulePattern)it.check( deep, errorContext);
		  errorContext=prevContext;} 
					}
	}
