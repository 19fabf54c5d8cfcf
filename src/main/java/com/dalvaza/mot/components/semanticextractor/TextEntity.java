/*
 * Defines a concrete entity that carries a text value, a maximum value size defaulting to 10 and a
 * language code defaulting to "xx", on top of the inherited valued-entity fields. It supplies the
 * clone its parent leaves abstract and re-declares the inherited with* setters to return
 * TextEntity. Its check adds a two-letter format rule for the language code.
 */
package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class TextEntity
    
	extends ValuedEntity
    
    implements Checkable, Serializable, exa.bee.Cloneable  {

    /*
     * -------------------------- 
     * "value" 
     * --------------------------
     */
    @XmlAttribute(name = "value")
    public String value;
	public void setValue(
		final String value) {
		this.value = value;
	}
	public String getValue() {
		return this.value;
	}
	public TextEntity withValue(
		final String value) {
	    this.value = value;
		return this;
	}

    /*
     * -------------------------- 
     * "maxValueSize" 
     * --------------------------
     */
    @XmlAttribute(name = "maxValueSize")
    public int maxValueSize = 10;
	/**
	 * Neither the setter nor check bounds this value, so zero or negative sizes are stored as
	 * given.
	 */
	public void setMaxValueSize(
		final int maxValueSize) {
		this.maxValueSize = maxValueSize;
	}
	public int getMaxValueSize() {
		return this.maxValueSize;
	}
	public TextEntity withMaxValueSize(
		final int maxValueSize) {
	    this.maxValueSize = maxValueSize;
		return this;
	}
	/**
	 * Unboxes the argument, so a null Integer throws NullPointerException.
	 */
	public TextEntity withMaxValueSize(
	    final Integer maxValueSize) {
	    this.maxValueSize = maxValueSize.intValue();
		return this;
	}

    /*
     * -------------------------- 
     * "lang" 
     * --------------------------
     */
    @XmlAttribute(name = "lang")
    public String lang = "xx";
	public void setLang(
		final String lang) {
		this.lang = lang;
	}
	public String getLang() {
		return this.lang;
	}
	public TextEntity withLang(
		final String lang) {
	    this.lang = lang;
		return this;
	}

	public TextEntity() 
		 {
	}
	
	/**
	 * Copies the three own fields after super(o). They are a primitive and two immutable strings,
	 * so plain assignment fully copies them.
	 */
	public TextEntity(
		 final TextEntity o) {
		super(o);
	 

    this.value = o.value;
    this.maxValueSize = o.maxValueSize;
    this.lang = o.lang;
	 }

    @Override
    public TextEntity clone() {
    	return new TextEntity(this);
    }

    /**
     * These covariant overrides keep chains typed. For example, new
     * TextEntity().withTrigger("t").withValue("v") compiles only because withTrigger returns
     * TextEntity here.
     */
    @Override
    public TextEntity withUnit(String __unit) {
        this.unit = __unit;
        return this;
    }
    
    @Override
    public TextEntity withRightContext(String __rightContext) {
        this.rightContext = __rightContext;
        return this;
    }
    
    @Override
    public TextEntity withTrigger(String __trigger) {
        this.trigger = __trigger;
        return this;
    }
    
    @Override
    public TextEntity withLeftContext(String __leftContext) {
        this.leftContext = __leftContext;
        return this;
    }
    
    @Override
    public TextEntity withAnnotation(String __annotation) {
        this.annotation = __annotation;
        return this;
    }
    
    @Override
    public TextEntity withDisplay(String __display) {
        this.display = __display;
        return this;
    }
    
    @Override
    public TextEntity withMatchMode(String __matchMode) {
        this.matchMode = __matchMode;
        return this;
    }
    
    @Override
    public TextEntity withName(String __name) {
        this.name = __name;
        return this;
    }
    
    @Override
    public TextEntity withModifiedBy(String __modifiedBy) {
        this.modifiedBy = __modifiedBy;
        return this;
    }
    
    @Override
    public TextEntity withModifiedAt(Long __modifiedAt) {
        this.modifiedAt = __modifiedAt;
        return this;
    }

	@Override
	public void check(boolean deep, String context) throws TypedException {
		super.check(deep, context);

		// Context to pass through as error prefix.
        if (context == null) context = "";
		// Runs after the inherited check even when deep is false, and a null lang skips it.
		// String.matches needs the whole string to match, so "en" and the default "xx" pass while
		// "EN" and "eng" fail. With context "" and lang "eng", the message passed to
		// MOTErrors.throwLING_FATAL is "attribute 'lang' of TextEntity: value must match
		// '[a-z]{2}': eng".
		if (lang != null) {
			final String $rootContext = context;
			context = $rootContext + "attribute 'lang' of TextEntity: ";
			if (lang != null && !lang.matches("[a-z]{2}")) {
				MOTErrors.throwLING_FATAL(context + "value must match '[a-z]{2}': " + lang);
			}	
			// Reset to root context for next check element.
			context = $rootContext;
		}
 	}
}
