/*
 * Configures a semantic processor that applies a rules resource file using a longest-match or
 * shortest-match policy, with an optional two-letter language. The policy is stored in its
 * lowercase String form so that it binds directly as an XML attribute. The nested MatchingPolicy
 * enum and the static isA and isOneOf helpers convert between that string and typed values. check
 * validates the policy and the language after the parent check, and the accept methods pass the
 * instance to a Visitor or Transformer.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.NoSuchElementException;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

/**
 * Apply a set of rules (in the form of segmentation & POS patterns) in the current parse tree.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RulesMatcher extends SemanticProcessor implements Checkable, Serializable, exa.bee.Cloneable {
    
  /* Enumeration of values that you can assign to attribute matchingPolicy.
   */ 
  public static enum MatchingPolicy {  
    LONGEST("longest"),
    SHORTEST("shortest");
    
    /**
     * The exact lowercase string written to and read from the matchingPolicy attribute.
     */
    private String value;
    
    private MatchingPolicy(String value) {
      this.value = value;
    }       
    /**
     * Returns the attribute string, so concatenating LONGEST yields "longest", not the constant
     * name.
     */
    @Override
    public String toString() {
      return value;
    }
    /**
     * Matching is case-sensitive and null matches nothing, so getEnum("Longest") and getEnum(null)
     * both throw IllegalArgumentException.
     */
    public static MatchingPolicy getEnum(String str) {
      for (MatchingPolicy item : values()) {
        if (item.value.equals(str)) return item;
      }
      throw new IllegalArgumentException("Invalid MatchingPolicy value: " + str);
    }
  }
  
  /**
   * A null str gives false rather than throwing.
   */
  public static boolean isA(String str, MatchingPolicy item) {
    return str != null && item.value.equals(str);
  }
  
  /**
   * Returns false for a null str or when no items are given; isOneOf("shortest", LONGEST,
   * SHORTEST) is true.
   */
  public static boolean isOneOf(String str, MatchingPolicy... items) {
    if (str == null) return false;
    for (MatchingPolicy item : items) {
      if (item.value.equals(str)) return true;
    }
    return false;
  }
  
  public void setMatchingPolicy(MatchingPolicy item) {
    // A null item throws NullPointerException when its value is read.
    matchingPolicy = item.value;
  }
  
  /**
   * Unlike getEnum, an unknown string here throws NoSuchElementException; once check has passed,
   * only null or a constant can come back.
   */
  public MatchingPolicy getMatchingPolicyAsEnum() {
    if (matchingPolicy == null) return null;
    for(MatchingPolicy item : MatchingPolicy.values()) {
      if (matchingPolicy.equals(item.value)) {
        return item;
      }
    }
    throw new NoSuchElementException();
  }


	/**
	 * Name of the file containing the rules to use.
	 */
	
	@XmlAttribute(name = "resourceFile")
	public String resourceFile;

	public void setResourceFile(String resourceFile) {
		this.resourceFile = resourceFile;
	}

	public String getResourceFile() {
		return resourceFile;
	}

	public RulesMatcher withResourceFile(String resourceFile) {
		this.resourceFile = resourceFile;
		return this;
	}


	/**
	 * Either the longest or the shortest match will be returned. By default, longest is matched.
	 */
	
	@XmlAttribute(name = "matchingPolicy")
	public String matchingPolicy = "longest";

	public void setMatchingPolicy(String matchingPolicy) {
		this.matchingPolicy = matchingPolicy;
	}

	public String getMatchingPolicy() {
		return matchingPolicy;
	}

	public RulesMatcher withMatchingPolicy(String matchingPolicy) {
		this.matchingPolicy = matchingPolicy;
		return this;
	}


	/**
	 * Specify the language.
	 */
	
	@XmlAttribute(name = "language")
	public String language;

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getLanguage() {
		return language;
	}

	public RulesMatcher withLanguage(String language) {
		this.language = language;
		return this;
	}

	@Override
 	public RulesMatcher withName(String name) {
		this.name = name;
		return this;
	}

	@Override
 	public RulesMatcher withContexts(String contexts) {
		this.contexts = contexts;
		return this;
	}

	@Override
	@Deprecated
 	public RulesMatcher withSrc(String src) {
		this.src = src;
		return this;
	}

 
	public RulesMatcher() {
	}


	
	public RulesMatcher(RulesMatcher o) {
		super(o);
        this.resourceFile = o.resourceFile;
        this.matchingPolicy = o.matchingPolicy;
        this.language = o.language;
	}


	@Override
	public RulesMatcher clone() {
		return new RulesMatcher(this);
	}

	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		super.check(deep, errorContext);
		String prevContext;
		if (errorContext == null) errorContext = "";		
		
		prevContext = errorContext;
		errorContext += "attribute 'matchingPolicy' of RulesMatcher: ";
		// Null passes, and the comparison is case-sensitive, so "LONGEST" is rejected.
		if ( this.matchingPolicy  != null && !(  matchingPolicy.equals( "longest" ) || matchingPolicy.equals( "shortest" )) ) MOTErrors.throwLING_FATAL(errorContext + "value must be one of 'longest', 'shortest', but is '" + this.matchingPolicy + "'");
		errorContext = prevContext;
		
		prevContext = errorContext;
		errorContext += "attribute 'language' of RulesMatcher: ";
		// A null language passes; otherwise it must be exactly two lowercase letters, such as
		// "en". resourceFile is not validated.
		if ( this.language != null  && !this.language.matches("[a-z]{2}") ) MOTErrors.throwLING_FATAL(errorContext + "value must match '[a-z]{2}': " + this.language);
		errorContext = prevContext;
		
		
	}


   
	@Override
	public void accept(Visitor visitor) throws TypedException {
		visitor.handle(this);
	}


	@Override
	public <T> T accept(Transformer <T> transformer, T[] t) throws TypedException {
		return transformer.handle(this);
	}


}
