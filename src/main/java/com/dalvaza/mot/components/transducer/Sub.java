package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Seq that also carries submatch settings as XML attributes. These are no (default 0), kind
 * (default "sub"), value (default "") and trustLevel (default 100); each default applies when its
 * attribute is absent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Sub extends Seq implements Checkable, Serializable, exa.bee.Cloneable
{
	/**
	*  \brief Sub-matches values
	*/
	@XmlAttribute(name = "no")
	public int no = 0;
	/**
	*  \brief Kind of submatch node
	* 
	*  If the value of this attribute is not equal to default value "sub", a new node is created:
	* 
	*  <match kind="\%KIND\%">
	*  Note the the node "sub" already exists, the new node will be a child node.
	*  The triple (%KIND\%,range,u) is created if \%VALUE\% != \%MATCH.TEXT\%.
	*  Else, a triple (\%KIND\%,&ref;,u) is created with a reference to the original node.
	*/
	@XmlAttribute(name = "kind")
	public String kind = "sub";
	/**
	*  \brief Explicit value of the node
	* 
	*  If the value of this attribute is not empty, the value of the new node is set, otherwise it is set from the current match.
	*/
	@XmlAttribute(name = "value")
	public String value = "";
	/**
	*  \brief Trust level of created matches
	* 
	*  By default, created matches have 100% trust level. However, we can specify another level.
	*/
	@XmlAttribute(name = "trustLevel")
	public int trustLevel = 100;
	 /**
	  * Appends in argument order after the existing children. The same instances are stored, not
	  * copies. A null array throws NullPointerException.
	  */
	 @Override 
	 public Sub withRulePattern(RulePattern... __values)
	 {
			 for (RulePattern __value: __values) {
				rulePattern.add(__value);
			 }
			 return this;
	 }
	 @Override 
	 public Sub withRulePattern(Collection<RulePattern> __values)
	 {
			 rulePattern.addAll(__values);
			 return this;
	 }

	 /**
	  * Unboxes into the int field, so a null argument throws NullPointerException. withNo(Integer)
	  * and withTrustLevel(Integer) unbox the same way.
	  */
	 @Override 
	 public Sub withPriority(int priority)
	 {
		 this.priority=priority;
		 return this;
	 }
	 @Override 
	 public Sub withPriority(Integer priority)
	 {
		 this.priority=priority;
		 return this;
	 }

	 @Override 
	 public Sub withName(String name)
	 {
		 this.name=name;
		 return this;
	 }
	
	@Override
	public Sub withModifiedBy(String modifiedBy) 
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	@Override
	public Sub withModifiedAt(Long modifiedAt) 
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	
	/**
	*  \brief Sub-matches values
	*/
	public void setNo(int no) { this.no = no; }
	/**
	*  \brief Sub-matches values
	*/
	public int getNo() { return this.no; }
	/**
	*  \brief Sub-matches values
	*/
	public Sub withNo(int no) { this.no = no; return this; }
	/**
	*  \brief Sub-matches values
	*/
	public Sub withNo(Integer no) { this.no = no; return this; }

	/**
	*  \brief Kind of submatch node
	* 
	*  If the value of this attribute is not equal to default value "sub", a new node is created:
	* 
	*  <match kind="\%KIND\%">
	*  Note the the node "sub" already exists, the new node will be a child node.
	*  The triple (%KIND\%,range,u) is created if \%VALUE\% != \%MATCH.TEXT\%.
	*  Else, a triple (\%KIND\%,&ref;,u) is created with a reference to the original node.
	*/
	public void setKind(String kind) { this.kind = kind; }
	/**
	*  \brief Kind of submatch node
	* 
	*  If the value of this attribute is not equal to default value "sub", a new node is created:
	* 
	*  <match kind="\%KIND\%">
	*  Note the the node "sub" already exists, the new node will be a child node.
	*  The triple (%KIND\%,range,u) is created if \%VALUE\% != \%MATCH.TEXT\%.
	*  Else, a triple (\%KIND\%,&ref;,u) is created with a reference to the original node.
	*/
	public String getKind() { return this.kind; }
	/**
	*  \brief Kind of submatch node
	* 
	*  If the value of this attribute is not equal to default value "sub", a new node is created:
	* 
	*  <match kind="\%KIND\%">
	*  Note the the node "sub" already exists, the new node will be a child node.
	*  The triple (%KIND\%,range,u) is created if \%VALUE\% != \%MATCH.TEXT\%.
	*  Else, a triple (\%KIND\%,&ref;,u) is created with a reference to the original node.
	*/
	public Sub withKind(String kind) { this.kind = kind; return this; }

	/**
	*  \brief Explicit value of the node
	* 
	*  If the value of this attribute is not empty, the value of the new node is set, otherwise it is set from the current match.
	*/
	public void setValue(String value) { this.value = value; }
	/**
	*  \brief Explicit value of the node
	* 
	*  If the value of this attribute is not empty, the value of the new node is set, otherwise it is set from the current match.
	*/
	public String getValue() { return this.value; }
	/**
	*  \brief Explicit value of the node
	* 
	*  If the value of this attribute is not empty, the value of the new node is set, otherwise it is set from the current match.
	*/
	public Sub withValue(String value) { this.value = value; return this; }

	/**
	*  \brief Trust level of created matches
	* 
	*  By default, created matches have 100% trust level. However, we can specify another level.
	*/
	public void setTrustLevel(int trustLevel) { this.trustLevel = trustLevel; }
	/**
	*  \brief Trust level of created matches
	* 
	*  By default, created matches have 100% trust level. However, we can specify another level.
	*/
	public int getTrustLevel() { return this.trustLevel; }
	/**
	*  \brief Trust level of created matches
	* 
	*  By default, created matches have 100% trust level. However, we can specify another level.
	*/
	public Sub withTrustLevel(int trustLevel) { this.trustLevel = trustLevel; return this; }
	/**
	*  \brief Trust level of created matches
	* 
	*  By default, created matches have 100% trust level. However, we can specify another level.
	*/
	public Sub withTrustLevel(Integer trustLevel) { this.trustLevel = trustLevel; return this; }

	public Sub()
	{
		super();

	}
 
	/**
	 * Copies all four submatch fields after the superclass constructors have deep-copied the
	 * children. kind and value are shared String references, and since strings are immutable
	 * neither copy can change the other through them.
	 */
	public Sub(Sub o)
	{
		super(o);
		  this.no = o.no;
		  this.kind = o.kind;
		  this.value = o.value;
		  this.trustLevel = o.trustLevel;

	}

	/**
	 * Uses the copy constructor, so the copy is always a Sub with the same no, kind, value and
	 * trustLevel.
	 */
	@Override
	public Sub clone()
	{
		return new Sub(this);
	}

	/**
	 * Adds no rule on no, kind, value or trustLevel. Only Seq's rules apply: a non-empty child
	 * list, with the children themselves checked when deep is set.
	 */
	@Override 
	public void check(boolean deep, String errorContext) throws TypedException
	{
		super.check(deep, errorContext);
		if (errorContext == null) errorContext = "";
	}

}
