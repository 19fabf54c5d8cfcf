/*
 * Models a negation rule node that wraps one child pattern, mapped to XML by JAXB from its fields.
 * Fluent with-methods set inherited fields, the BoolPattern anchor among them, and the child, and
 * each returns the same instance as a Not for chaining. The copy constructor and clone copy the
 * child deeply. check validates the base and, on a deep check, the child; on every check it
 * reports a missing child through MOTErrors.
 */
package com.dalvaza.mot.components.transducer;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;

/**
 * Matches when sub-expression does not match.
 * If the sub-expression consumes more than one token it is impossible to match only a suffix or a prefix of the expression
 * <pre>&lt;Not&gt;&lt;Word value="Y"/&gt;&lt;Opt&gt;&lt;Word value="X"/&gt;&lt;/Opt&gt;&lt;/Not&gt;</pre>
 * allows to match <code>XT</code> but not <code>XY</code>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Not extends BoolPattern implements Serializable,Checkable,exa.bee.Cloneable{

// <editor-fold defaultstate="collapsed" desc=" fluent setters ">

 @Override
 public  Not withAnchor(boolean anchor) {
 // Sets the anchor flag inherited from BoolPattern and returns this instance typed as Not, so
 // chained calls can still reach withRulePattern.
 this.anchor=anchor;
 return this;
 }

 @Override
 public  Not withAnchor(Boolean anchor) {
 this.anchor=anchor;
 return this;
 }

 @Override
 public  Not withPriority(int priority) {
 this.priority=priority;
 return this;
 }

 @Override
 public  Not withPriority(Integer priority) {
 this.priority=priority;
 return this;
 }

 @Override
 public  Not withName(String name) {
 this.name=name;
 return this;
 }

 @Override
 public  Not withModifiedBy(String modifiedBy) {
 this.modifiedBy=modifiedBy;
 return this;
 }

 @Override
 public  Not withModifiedAt(Long modifiedAt) {
 this.modifiedAt=modifiedAt;
 return this;
 }

// </editor-fold>

// <editor-fold defaultstate="collapsed" desc=" getters / setters ">

 /**
	 * The sub rule
	 */
	@XmlElements( {
	  // Each entry binds a child element name in this namespace to one pattern class. JAXB uses it
	  // to pick the class when reading and the element name when writing. The field it annotates
	  // holds a single reference, so the node stores one child.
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
	public RulePattern rulePattern;
	/**
	 * Accepts null without complaint; an absent child is only reported later, by check.
	 */
	public void setRulePattern(RulePattern rulePattern){
		this.rulePattern=rulePattern;
	}
	
	public RulePattern getRulePattern() {
		return rulePattern;
	}
   /**
    * Replaces any earlier child rather than adding to it, since the node holds one pattern.
    */
   public  Not withRulePattern(RulePattern rulePattern) {
 this.rulePattern=rulePattern;
 return this;
 }
 
	
// </editor-fold>

	public Not(){        
}

/**
 * Clones the child so the copy and the source never share it. A missing child stays missing in the
 * copy, and check on the copy will then report it.
 */
public Not(Not o){
super(o);
if(o.rulePattern!=null)
 rulePattern=o.rulePattern.clone();
else rulePattern=null;
}

/**
 * Goes through the copy constructor, so the result is a deep copy returned as Not with no cast
 * needed.
 */
@Override
public Not clone(){
 return new Not(this);
}

	/**
	 * Checks the base first, with the context as given. Unlike the list-holding patterns, the
	 * child is checked with the same context and no "in Not: " prefix is added, so messages from
	 * the child carry only the outer context.
	 */
	@Override
	public void check(boolean deep, String errorContext) throws TypedException{
	super.check(deep, errorContext);
	// A null context becomes an empty string, so a missing child is reported with the bare text
	// "missing object: rulePattern".
	if(errorContext==null)errorContext="";
		  // On a deep check the child is validated before the missing-child test below. The null
		  // guard is needed because that test comes afterwards.
		  if (deep && rulePattern != null)  {  String prevContext=errorContext;
		  rulePattern.check( deep, errorContext);
		 errorContext=prevContext;
		 } 
		  // Runs on every call, not only deep ones. For example, check(false, "in Seq: ") on a Not
		  // with no child passes "in Seq: missing object: rulePattern" to
		  // MOTErrors.throwLING_FATAL.
		  if (rulePattern==null) { 
		 String prevContext=errorContext;
		 MOTErrors.throwLING_FATAL(errorContext+"missing object: rulePattern");
		 errorContext=prevContext;} 
					}
	}
