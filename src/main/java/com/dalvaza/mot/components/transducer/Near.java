/*
 * Describes a proximity rule node for the transducer's rule tree: a list of child patterns plus a
 * slop count and an ordered flag, bound to XML by JAXB through its fields. Fluent with-methods
 * fill a node while it is being built, and each returns the same instance so calls can be chained.
 * The copy constructor and clone produce a deep copy of the child list. check validates the base
 * fields and, on a deep check, walks every child with a longer error context.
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
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Matches several sub-rules that are near each other.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Near extends RulePattern implements Serializable,Checkable,exa.bee.Cloneable{

// <editor-fold defaultstate="collapsed" desc=" fluent setters ">

 @Override
 public  Near withPriority(int priority) {
 // Sets the inherited priority and returns this instance typed as Near, so chained calls keep
 // access to Near-only methods such as withSlop.
 this.priority=priority;
 return this;
 }

 @Override
 public  Near withPriority(Integer priority) {
 this.priority=priority;
 return this;
 }

 @Override
 public  Near withName(String name) {
 this.name=name;
 return this;
 }

 @Override
 public  Near withModifiedBy(String modifiedBy) {
 this.modifiedBy=modifiedBy;
 return this;
 }

 @Override
 public  Near withModifiedAt(Long modifiedAt) {
 this.modifiedAt=modifiedAt;
 return this;
 }

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" getters / setters ">

 /**
	 * Sub-rules
	 */
	@XmlElements( {
	  // Each entry ties an element name in this namespace to one concrete pattern class. When
	  // reading XML, JAXB picks the class from the element name, and when writing, it picks the
	  // name from the object's runtime class. Near itself is listed, so proximity rules can nest.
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
	 * Returns the live list, not a copy, so items added or removed through it change this rule
	 * directly.
	 */
	public List<RulePattern> getRulePattern() {
		return rulePattern;
	}
   /**
    * Appends the given patterns in argument order after any already present. Duplicates are kept,
    * and the same instances are stored rather than clones, so a later change to one of them shows
    * up here.
    */
   public  Near withRulePattern(RulePattern ... __values) {
   for(RulePattern __value:__values) rulePattern.add(__value);
	 return this;
   }
   /**
    * Appends every element of the collection in its iteration order; a null collection makes
    * addAll throw NullPointerException.
    */
   public  Near withRulePattern(Collection<RulePattern> __values) {
	 rulePattern.addAll(__values);
	 return this;
   }
	
	/**
	 * Maximum number of words between sub-rules
	 */
	@XmlAttribute(name="slop")
	public int slop=0;

	/**
	 * No range check is made, so any int, negative values included, is stored as given.
	 */
	public void setSlop(int slop) {
		this.slop = slop;
	}
	public int getSlop() {
		return slop;
	}
   public  Near withSlop(int slop) {
 this.slop=slop;
 return this;
 }
   /**
    * Unboxes the argument into the int field, so a null Integer throws NullPointerException;
    * callers must pass a value.
    */
   public  Near withSlop(Integer slop) {
 this.slop=slop;
 return this;
 }
	
	
	/**
	 * Sub-rules must be matched in the order of declaration
	 */
	@XmlAttribute(name="ordered")
	public boolean ordered=false;

	public void setOrdered(boolean ordered) {
		this.ordered = ordered;
	}
	public boolean isOrdered() {
		return ordered;
	}
   public  Near withOrdered(boolean ordered) {
 this.ordered=ordered;
 return this;
 }
   /**
    * As with withSlop(Integer), the Boolean is unboxed, so null throws NullPointerException.
    */
   public  Near withOrdered(Boolean ordered) {
 this.ordered=ordered;
 return this;
 }
	
	
// </editor-fold>

	public Near(){        
}

/**
 * Makes a deep copy: each child is cloned, so editing the copy's tree leaves the source untouched.
 * The field initialiser has already set an empty list before this body runs, so a source with a
 * null list yields a copy with an empty list, not null. A null element inside the source list
 * makes it.clone() throw NullPointerException.
 */
public Near(Near o){
super(o);
if(o.rulePattern!=null)
 for(RulePattern it:o.rulePattern) rulePattern.add(it.clone());
slop = o.slop;
ordered = o.ordered;
}

/**
 * Delegates to the copy constructor, so clone gives the same deep copy and returns the Near type
 * directly, with no cast needed.
 */
@Override
public Near clone(){
 return new Near(this);
}

	/**
	 * Calls the base check first, with the context exactly as passed, which may be null. With deep
	 * false only the base is checked. With deep true each child is checked in list order with "in
	 * Near: " appended, so check(true, "in Seq: ") hands every child "in Seq: in Near: ". The
	 * first child whose check throws ends the loop, and later children are left unchecked.
	 */
	@Override
	public void check(boolean deep, String errorContext) throws TypedException{
	super.check(deep, errorContext);
	// Replaces a null context with an empty string so the appended prefix does not start with the
	// text null.
	if(errorContext==null)errorContext="";
		  if (deep && rulePattern != null)  {  String prevContext=errorContext;
		 errorContext+="in Near: ";
		for(Checkable it:rulePattern)it.check( deep, errorContext);
		  errorContext=prevContext;} 
					}
	}
