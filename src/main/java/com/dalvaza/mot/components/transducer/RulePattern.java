package com.dalvaza.mot.components.transducer;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Base of every pattern that can sit in a SequentialPattern child list. It adds priority, which
 * defaults to 0, and an optional name, both read from and written to XML as attributes. The
 * Integer overload of withPriority unboxes, so null throws NullPointerException.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class RulePattern extends Pattern implements Checkable, Serializable, exa.bee.Cloneable
{
	/**
	*  \brief Priority
	* 
	*  This attribute is used to order rules of morphosyntax automata in a similar way to JAPE. First rule in series will be applied in a
	*  first step, second rule will be applied in a second step, etc.
	*  This order has precedence over the inner order of rules within match elements.
	* 
	*  However both orders are compatibles : if a rule is applied in a first step on a text node which is accessible through path in a Match relation, 
	*  then this alternative node shall be also seen for rules with lower priority.
	*/
	@XmlAttribute(name = "priority")
	public int priority = 0;
	/**
	 * Stays null unless set; nothing in this class requires it.
	 */
	@XmlAttribute(name = "name")
	public String name;
	@Override
	public RulePattern withModifiedBy(String modifiedBy) 
	{
		this.modifiedBy = modifiedBy;
		return this;
	}
	
	@Override
	public RulePattern withModifiedAt(Long modifiedAt) 
	{
		this.modifiedAt = modifiedAt;
		return this;
	}
	
	/**
	*  \brief Priority
	* 
	*  This attribute is used to order rules of morphosyntax automata in a similar way to JAPE. First rule in series will be applied in a
	*  first step, second rule will be applied in a second step, etc.
	*  This order has precedence over the inner order of rules within match elements.
	* 
	*  However both orders are compatibles : if a rule is applied in a first step on a text node which is accessible through path in a Match relation, 
	*  then this alternative node shall be also seen for rules with lower priority.
	*/
	public void setPriority(int priority) { this.priority = priority; }
	/**
	*  \brief Priority
	* 
	*  This attribute is used to order rules of morphosyntax automata in a similar way to JAPE. First rule in series will be applied in a
	*  first step, second rule will be applied in a second step, etc.
	*  This order has precedence over the inner order of rules within match elements.
	* 
	*  However both orders are compatibles : if a rule is applied in a first step on a text node which is accessible through path in a Match relation, 
	*  then this alternative node shall be also seen for rules with lower priority.
	*/
	public int getPriority() { return this.priority; }
	/**
	*  \brief Priority
	* 
	*  This attribute is used to order rules of morphosyntax automata in a similar way to JAPE. First rule in series will be applied in a
	*  first step, second rule will be applied in a second step, etc.
	*  This order has precedence over the inner order of rules within match elements.
	* 
	*  However both orders are compatibles : if a rule is applied in a first step on a text node which is accessible through path in a Match relation, 
	*  then this alternative node shall be also seen for rules with lower priority.
	*/
	public RulePattern withPriority(int priority) { this.priority = priority; return this; }
	/**
	*  \brief Priority
	* 
	*  This attribute is used to order rules of morphosyntax automata in a similar way to JAPE. First rule in series will be applied in a
	*  first step, second rule will be applied in a second step, etc.
	*  This order has precedence over the inner order of rules within match elements.
	* 
	*  However both orders are compatibles : if a rule is applied in a first step on a text node which is accessible through path in a Match relation, 
	*  then this alternative node shall be also seen for rules with lower priority.
	*/
	public RulePattern withPriority(Integer priority) { this.priority = priority; return this; }

	public void setName(String name) { this.name = name; }
	public String getName() { return this.name; }
	/**
	 * Unlike the overrides in subclasses, this returns RulePattern, so chaining from here loses
	 * the concrete type.
	 */
	public RulePattern withName(String name) { this.name = name; return this; }

	public RulePattern()
	{
		super();

	}
 
	/**
	 * Copies priority and the name reference. Strings are immutable, so a source and its copy
	 * cannot change each other through name.
	 */
	public RulePattern(RulePattern o)
	{
		super(o);
		  this.priority = o.priority;
		  this.name = o.name;

	}

	/**
	 * Abstract so that every concrete pattern returns its own type. SequentialPattern's copy
	 * constructor calls this on each child to deep-copy it.
	 */
	@Override
	public abstract RulePattern clone();
	/**
	 * Adds no rule on priority or name; any value, including a null name, passes.
	 */
	@Override 
	public void check(boolean deep, String errorContext) throws TypedException
	{
		super.check(deep, errorContext);
		if (errorContext == null) errorContext = "";
	}

}
