/*
 * Holds a semantic extractor configuration that JAXB binds field by field to XML. It has four
 * ordered lists of Include, Define, entity and Rule elements, plus four integer attributes with
 * defaults. Callers build it with chained with* methods that append to the live lists, and
 * deep-copy it through the copy constructor that clone uses. They validate it with check, which
 * runs the inherited check first and then, when deep, checks the list elements under a shared
 * error prefix.
 */
package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.linguistic.v10.Modifiable;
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
 * With field access, JAXB reads and writes the public fields directly, so the getters and with*
 * methods take no part in marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class SemanticExtractorConfig extends Modifiable
    
    implements Checkable, Serializable, exa.bee.Cloneable  {

    /*
     * -------------------------- 
     * "include" 
     * --------------------------
     */
    // NOTE : List<Include> always return a value
    @XmlElement(name = "Include", namespace = "exa:com.dalvaza.mot.components.semanticextractor", required = true)
    public List<Include> include = new ArrayList<Include>();
	/**
	 * Returns the backing list itself, so adding to or clearing the result changes this
	 * configuration. The list starts empty and is non-null unless the public field is reassigned.
	 */
	public List<Include> getInclude() {
		return this.include;
	}
    public SemanticExtractorConfig withInclude(
        final Include... __values) {
        // Appends in argument order and keeps duplicates. With no arguments the list is unchanged
        // and this is still returned for chaining.
        for (Include __value : __values) {
            this.include.add(__value);
        }
        return this;
    }
    public SemanticExtractorConfig withInclude(
    	final Collection<Include> __values) {
        // A null collection makes ArrayList.addAll throw NullPointerException before anything is
        // added.
        this.include.addAll(__values);
        return this;
    }

   /*
     * -------------------------- 
     * "define" 
     * --------------------------
     */
    @XmlElement(name = "Define", namespace = "exa:com.dalvaza.mot.components.semanticextractor", required = true)
    public List<Define> define = new ArrayList<Define>();
	public List<Define> getDefine() {
		return this.define;
	}
    public SemanticExtractorConfig withDefine(
        final Define... __values) {
        for (Define __value : __values) {
            this.define.add(__value);
        }
        return this;
    }
    public SemanticExtractorConfig withDefine(
    	final Collection<Define> __values) {
        this.define.addAll(__values);
        return this;
    }

    /*
     * -------------------------- 
     * "abstractEntity" 
     * --------------------------
     */
    // NOTE : List<AbstractEntity> always return a value
    @XmlElements({
        // On unmarshalling, the XML element name selects the concrete class. For example, an
        // IntegerEntity element becomes an IntegerEntity instance, and all kinds share this one
        // list in document order. On marshalling, each instance's class picks the element name.
        @XmlElement(name = "Entity", namespace = "exa:com.dalvaza.mot.components.semanticextractor", type = Entity.class)
        , @XmlElement(name = "RegexpEntity", namespace = "exa:com.dalvaza.mot.components.semanticextractor", type = RegexpEntity.class)
        , @XmlElement(name = "TextEntity", namespace = "exa:com.dalvaza.mot.components.semanticextractor", type = TextEntity.class)
        , @XmlElement(name = "BooleanEntity", namespace = "exa:com.dalvaza.mot.components.semanticextractor", type = BooleanEntity.class)
        , @XmlElement(name = "IntegerEntity", namespace = "exa:com.dalvaza.mot.components.semanticextractor", type = IntegerEntity.class)
        , @XmlElement(name = "FloatingPointEntity", namespace = "exa:com.dalvaza.mot.components.semanticextractor", type = FloatingPointEntity.class)
        , @XmlElement(name = "RangeEntity", namespace = "exa:com.dalvaza.mot.components.semanticextractor", type = RangeEntity.class)
    })
    public List<AbstractEntity> abstractEntity = new ArrayList<AbstractEntity>();
	public List<AbstractEntity> getAbstractEntity() {
		return this.abstractEntity;
	}
    public SemanticExtractorConfig withAbstractEntity(
        final AbstractEntity... __values) {
        for (AbstractEntity __value : __values) {
            this.abstractEntity.add(__value);
        }
        return this;
    }
    public SemanticExtractorConfig withAbstractEntity(
    	final Collection<AbstractEntity> __values) {
        this.abstractEntity.addAll(__values);
        return this;
    }

    /*
     * -------------------------- 
     * "rule" 
     * --------------------------
     */
    @XmlElement(name = "Rule", namespace = "exa:com.dalvaza.mot.components.semanticextractor", required = true)
    public List<Rule> rule = new ArrayList<Rule>();
	public List<Rule> getRule() {
		return this.rule;
	}
    public SemanticExtractorConfig withRule(
        final Rule... __values) {
        for (Rule __value : __values) {
            this.rule.add(__value);
        }
        return this;
    }
    public SemanticExtractorConfig withRule(
    	final Collection<Rule> __values) {
        this.rule.addAll(__values);
        return this;
    }

    /*
     * -------------------------- 
     * "lettersForDist1" 
     * --------------------------
     */
    @XmlAttribute(name = "lettersForDist1")
    public int lettersForDist1 = 4;
	/**
	 * The field defaults to 4, which JAXB keeps when the lettersForDist1 attribute is absent.
	 * Neither the setter nor check limits the range, so zero or negative values are stored as
	 * given.
	 */
	public void setLettersForDist1(
		final int lettersForDist1) {
		this.lettersForDist1 = lettersForDist1;
	}
	public int getLettersForDist1() {
		return this.lettersForDist1;
	}
	public SemanticExtractorConfig withLettersForDist1(
		final int lettersForDist1) {
	    this.lettersForDist1 = lettersForDist1;
		return this;
	}
	/**
	 * Unboxes the argument, so a null Integer throws NullPointerException and the field keeps its
	 * old value.
	 */
	public SemanticExtractorConfig withLettersForDist1(
	    final Integer lettersForDist1) {
	    this.lettersForDist1 = lettersForDist1.intValue();
		return this;
	}

    /*
     * -------------------------- 
     * "lettersForDist2" 
     * --------------------------
     */
    @XmlAttribute(name = "lettersForDist2")
    public int lettersForDist2 = 8;
	/**
	 * Defaults to 8 when the attribute is absent; no range is enforced.
	 */
	public void setLettersForDist2(
		final int lettersForDist2) {
		this.lettersForDist2 = lettersForDist2;
	}
	public int getLettersForDist2() {
		return this.lettersForDist2;
	}
	public SemanticExtractorConfig withLettersForDist2(
		final int lettersForDist2) {
	    this.lettersForDist2 = lettersForDist2;
		return this;
	}
	public SemanticExtractorConfig withLettersForDist2(
	    final Integer lettersForDist2) {
	    this.lettersForDist2 = lettersForDist2.intValue();
		return this;
	}

    /*
     * -------------------------- 
     * "wordsForDist1" 
     * --------------------------
     */
    @XmlAttribute(name = "wordsForDist1")
    public int wordsForDist1 = 3;
	/**
	 * Defaults to 3 when the attribute is absent.
	 */
	public void setWordsForDist1(
		final int wordsForDist1) {
		this.wordsForDist1 = wordsForDist1;
	}
	public int getWordsForDist1() {
		return this.wordsForDist1;
	}
	public SemanticExtractorConfig withWordsForDist1(
		final int wordsForDist1) {
	    this.wordsForDist1 = wordsForDist1;
		return this;
	}
	public SemanticExtractorConfig withWordsForDist1(
	    final Integer wordsForDist1) {
	    this.wordsForDist1 = wordsForDist1.intValue();
		return this;
	}

    /*
     * -------------------------- 
     * "wordsForDist2" 
     * --------------------------
     */
    @XmlAttribute(name = "wordsForDist2")
    public int wordsForDist2 = 5;
	/**
	 * Defaults to 5 when the attribute is absent.
	 */
	public void setWordsForDist2(
		final int wordsForDist2) {
		this.wordsForDist2 = wordsForDist2;
	}
	public int getWordsForDist2() {
		return this.wordsForDist2;
	}
	public SemanticExtractorConfig withWordsForDist2(
		final int wordsForDist2) {
	    this.wordsForDist2 = wordsForDist2;
		return this;
	}
	public SemanticExtractorConfig withWordsForDist2(
	    final Integer wordsForDist2) {
	    this.wordsForDist2 = wordsForDist2.intValue();
		return this;
	}

	public SemanticExtractorConfig() 
		 {
	}
	
	/**
	 * Gives the copy its own element objects from each element's clone, so adding to or removing
	 * from the copy's lists never touches the source. A null list in the source leaves the copy's
	 * initial empty list in place rather than null.
	 */
	public SemanticExtractorConfig(
		 final SemanticExtractorConfig o) {
		super(o);
	 
        if (o.include != null) {
            for (final Include it : o.include) {
                this.include.add(it.clone());
            } 
        } 
        if (o.define != null) {
            for (final Define it : o.define) {
                this.define.add(it.clone());
            } 
        } 
        if (o.abstractEntity != null) {
            for (final AbstractEntity it : o.abstractEntity) {
                this.abstractEntity.add(it.clone());
            } 
        } 
        if (o.rule != null) {
            for (final Rule it : o.rule) {
                this.rule.add(it.clone());
            } 
        } 

    // The four attributes are primitives, so plain assignment copies them.
    this.lettersForDist1 = o.lettersForDist1;
    this.lettersForDist2 = o.lettersForDist2;
    this.wordsForDist1 = o.wordsForDist1;
    this.wordsForDist2 = o.wordsForDist2;
	 }

    @Override
    public SemanticExtractorConfig clone() {
    	// Delegates to the copy constructor, so clone returns the deep copy built there.
    	return new SemanticExtractorConfig(this);
    }

    @Override
    public SemanticExtractorConfig withModifiedBy(String __modifiedBy) {
        // Overrides only to narrow the return type for chaining; it writes the inherited
        // modifiedBy field directly.
        this.modifiedBy = __modifiedBy;
        return this;
    }
    
    @Override
    public SemanticExtractorConfig withModifiedAt(Long __modifiedAt) {
        this.modifiedAt = __modifiedAt;
        return this;
    }
    

	@Override
	public void check(boolean deep, String context) throws TypedException {
		// The inherited check receives the caller's context as given, possibly null. The
		// null-to-empty replacement below only affects the prefixes passed to the elements.
		super.check(deep, context);

		// Context to pass through as error prefix.
        if (context == null) context = "";
		// Element checks run only when deep is true, so a shallow check stops after the inherited
		// one. Each block saves the incoming context, appends the prefix for its loop and then
		// restores it. With context "cfg: ", every element of all four lists receives "cfg: in
		// SemanticExtractorConfig: " instead of an ever-growing prefix. An element check that
		// throws ends the whole check.
		if (deep && include != null) {
			final String $rootContext = context;
			context = $rootContext + "in SemanticExtractorConfig: ";
			
		    for (final Include it : include) {
		    	it.check(deep, context);;
		    }		
			// Reset to root context for next check element.
			context = $rootContext;
		}
		if (deep && define != null) {
			final String $rootContext = context;
			context = $rootContext + "in SemanticExtractorConfig: ";
			
		    for (final Define it : define) {
		    	it.check(deep, context);;
		    }		
			// Reset to root context for next check element.
			context = $rootContext;
		}
		if (deep && abstractEntity != null) {
			final String $rootContext = context;
			context = $rootContext + "in SemanticExtractorConfig: ";
			
		    for (final AbstractEntity it : abstractEntity) {
		    	it.check(deep, context);;
		    }		
			// Reset to root context for next check element.
			context = $rootContext;
		}
		if (deep && rule != null) {
			final String $rootContext = context;
			context = $rootContext + "in SemanticExtractorConfig: ";
			
		    for (final Rule it : rule) {
		    	it.check(deep, context);;
		    }		
			// Reset to root context for next check element.
			context = $rootContext;
		}
	}

}
