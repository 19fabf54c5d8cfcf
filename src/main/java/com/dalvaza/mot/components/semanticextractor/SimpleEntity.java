/*
 * Extends the abstract entity type with fields describing what text triggers an entity and what
 * precedes it. These are single trigger and leftContext strings, list-valued Triggers and
 * LeftContexts wrappers of StringValue elements, and the annotation, display and matchMode
 * attributes. The two nested wrappers share one shape: an iterable StringValue list with a
 * deep-copy constructor and conversions to plain string lists or sets. The copy constructor clones
 * both wrappers, and concrete subclasses supply clone. When deep, check validates each StringValue
 * of both wrappers under one error prefix.
 */
package com.dalvaza.mot.components.semanticextractor;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import exa.bee.StringValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
public abstract class SimpleEntity
    
	extends AbstractEntity 
    
    implements Checkable, Serializable, exa.bee.Cloneable  {

    /*
     * -------------------------- 
     * "trigger" 
     * --------------------------
     */
    @XmlAttribute(name = "trigger")
    public String trigger;
	public void setTrigger(
		final String trigger) {
		this.trigger = trigger;
	}
	public String getTrigger() {
		return this.trigger;
	}
	public SimpleEntity withTrigger(
		final String trigger) {
	    this.trigger = trigger;
		return this;
	}

	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Triggers implements Iterable<StringValue>, Serializable, exa.bee.Cloneable {
		public Triggers() {}
		
		/**
		 * Copies each StringValue through its clone. A null list in the source leaves this copy's
		 * initial empty list, so the copy does not end up with a null list.
		 */
		public Triggers(final Triggers o) {
		
        if (o.stringValue != null) {
            for (final StringValue it : o.stringValue) {
                this.stringValue.add(it.clone());
            } 
        } 

		}
		@Override
		public Triggers clone() {
			return new Triggers(this);
		}
		
        /**
         * Iterates the live list, so Iterator.remove deletes from this wrapper. Both this method
         * and isEmpty dereference stringValue, so they throw NullPointerException after
         * setStringValue(null).
         */
        @Override
        public Iterator<StringValue> iterator() {
            return stringValue.iterator();
        }
        public boolean isEmpty() {
        	return stringValue.isEmpty();
        }
		/*
		 * -------------------------- 
		 * "stringValue" 
		 * --------------------------
		 */    
	    // NOTE : List<StringValue> always return a value
	    @XmlElement(name = "StringValue", namespace = "exa:exa.bee", required = true)
		protected List<StringValue> stringValue = new ArrayList<StringValue>();
		public List<StringValue> getStringValue() {
			return this.stringValue;
		}
		/**
		 * Stores the given list itself rather than a copy, so later changes the caller makes to
		 * that list show up here.
		 */
		public void setStringValue(final List<StringValue> __value) {
			this.stringValue = __value;
		}
		public Triggers withStringValue(
			final List<StringValue> __value) {
		    this.stringValue = __value;
			return this;
		}
		
			/**
			 * Returns a new list that keeps order and duplicates; for example, values a, b, a give
			 * [a, b, a].
			 */
			public List<String> asList() {
	            List<String> ret = new ArrayList<String>();
	            for (StringValue  sv : stringValue) {
	                ret.add(sv.getValue());
	            }
	            return ret;
	        }
			/**
			 * Drops duplicates and order; for example, values a, b, a give a set of a and b,
			 * iterated in HashSet's unspecified order.
			 */
			public Set<String> asSet() {
	            Set<String> ret = new HashSet<String>();
	            for (StringValue  sv : stringValue) {
	                ret.add(sv.getValue());
	            }
	            return ret;
	        }
	}
	
	/*
     * -------------------------- 
     * "triggers" 
     * --------------------------
     */
	@XmlElement(required = true)
	protected Triggers triggers = new Triggers();
	/**
	 * Returns the live wrapper. It is null after setTriggers(null), or after copying an entity
	 * whose wrapper was null.
	 */
	public Triggers getTriggers() {
		return this.triggers;
	}
	public void setTriggers(
		final Triggers __value) {
		this.triggers = __value;
	}
    /**
     * Recreates an empty wrapper first if the field is null, so appending works even after
     * setTriggers(null). Values are appended in argument order, and duplicates are kept.
     */
    public SimpleEntity withTriggers(
        final StringValue... __values) {
    	if (this.triggers == null)
    		this.triggers = new Triggers();
        for (StringValue __value : __values) {
            this.triggers.getStringValue().add(__value);
        }
        return this;
    }
    public SimpleEntity withTriggers(
    	final Collection<StringValue> __values) {
    	if (this.triggers == null)
    		this.triggers = new Triggers();
        this.triggers.getStringValue().addAll(__values);
        return this;
    }
	/**
	 * Replaces the whole wrapper with the given instance without copying it, discarding any values
	 * added before.
	 */
	public SimpleEntity withTriggers(
		final Triggers __value) {
	    setTriggers(__value);
		return this;
	}
	
    /*
     * -------------------------- 
     * "leftContext" 
     * --------------------------
     */
    @XmlAttribute(name = "leftContext")
    public String leftContext;
	public void setLeftContext(
		final String leftContext) {
		this.leftContext = leftContext;
	}
	public String getLeftContext() {
		return this.leftContext;
	}
	public SimpleEntity withLeftContext(
		final String leftContext) {
	    this.leftContext = leftContext;
		return this;
	}
	
	/**
	 * Same structure and rules as Triggers, holding the left-context values instead.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class LeftContexts implements Iterable<StringValue>, Serializable, exa.bee.Cloneable {
		public LeftContexts() {}
		
		public LeftContexts(final LeftContexts o) {
		
        if (o.stringValue != null) {
            for (final StringValue it : o.stringValue) {
                this.stringValue.add(it.clone());
            } 
        } 

		}
		@Override
		public LeftContexts clone() {
			return new LeftContexts(this);
		}
		
        @Override
        public Iterator<StringValue> iterator() {
            return stringValue.iterator();
        }
        public boolean isEmpty() {
        	return stringValue.isEmpty();
        }
		/*
		 * -------------------------- 
		 * "stringValue" 
		 * --------------------------
		 */    
	    // NOTE : List<StringValue> always return a value
	    @XmlElement(name = "StringValue", namespace = "exa:exa.bee", required = true)
		protected List<StringValue> stringValue = new ArrayList<StringValue>();
		public List<StringValue> getStringValue() {
			return this.stringValue;
		}
		public void setStringValue(final List<StringValue> __value) {
			this.stringValue = __value;
		}
		public LeftContexts withStringValue(
			final List<StringValue> __value) {
		    this.stringValue = __value;
			return this;
		}
		
			public List<String> asList() {
	            List<String> ret = new ArrayList<String>();
	            for (StringValue  sv : stringValue) {
	                ret.add(sv.getValue());
	            }
	            return ret;
	        }
			public Set<String> asSet() {
	            Set<String> ret = new HashSet<String>();
	            for (StringValue  sv : stringValue) {
	                ret.add(sv.getValue());
	            }
	            return ret;
	        }
	}
	
	/*
     * -------------------------- 
     * "leftContexts" 
     * --------------------------
     */
	@XmlElement(required = true)
	protected LeftContexts leftContexts = new LeftContexts();
	public LeftContexts getLeftContexts() {
		return this.leftContexts;
	}
	public void setLeftContexts(
		final LeftContexts __value) {
		this.leftContexts = __value;
	}
    /**
     * Like withTriggers, this creates an empty wrapper when the field is null and then appends.
     */
    public SimpleEntity withLeftContexts(
        final StringValue... __values) {
    	if (this.leftContexts == null)
    		this.leftContexts = new LeftContexts();
        for (StringValue __value : __values) {
            this.leftContexts.getStringValue().add(__value);
        }
        return this;
    }
    public SimpleEntity withLeftContexts(
    	final Collection<StringValue> __values) {
    	if (this.leftContexts == null)
    		this.leftContexts = new LeftContexts();
        this.leftContexts.getStringValue().addAll(__values);
        return this;
    }
	public SimpleEntity withLeftContexts(
		final LeftContexts __value) {
	    setLeftContexts(__value);
		return this;
	}
	
    /*
     * -------------------------- 
     * "annotation" 
     * --------------------------
     */
    @XmlAttribute(name = "annotation")
    public String annotation;
	public void setAnnotation(
		final String annotation) {
		this.annotation = annotation;
	}
	public String getAnnotation() {
		return this.annotation;
	}
	public SimpleEntity withAnnotation(
		final String annotation) {
	    this.annotation = annotation;
		return this;
	}

    /*
     * -------------------------- 
     * "display" 
     * --------------------------
     */
    @XmlAttribute(name = "display")
    public String display;
	public void setDisplay(
		final String display) {
		this.display = display;
	}
	public String getDisplay() {
		return this.display;
	}
	public SimpleEntity withDisplay(
		final String display) {
	    this.display = display;
		return this;
	}

    /*
     * -------------------------- 
     * "matchMode" 
     * --------------------------
     */
    @XmlAttribute(name = "matchMode")
    public String matchMode="normalized";
	/**
	 * Defaults to "normalized", which is kept when the matchMode attribute is absent. Neither the
	 * setter nor check restricts the value.
	 */
	public void setMatchMode(
		final String matchMode) {
		this.matchMode = matchMode;
	}
	public String getMatchMode() {
		return this.matchMode;
	}
	public SimpleEntity withMatchMode(
		final String matchMode) {
	    this.matchMode = matchMode;
		return this;
	}

	public SimpleEntity() 
		 {
	}
	
	/**
	 * Unlike the empty-list fallback in the wrappers' copy constructors, a null wrapper in the
	 * source stays null here through the explicit else branches. A non-null wrapper is deep-copied
	 * through its clone. The string fields are immutable, so sharing their references is enough.
	 */
	public SimpleEntity(
		 final SimpleEntity o) {
		super(o);
	 

    this.trigger = o.trigger;
    if (o.triggers != null) {
    	this.triggers = o.triggers.clone();
    }
    else {
    	this.triggers = null;
    }
    this.leftContext = o.leftContext;
    if (o.leftContexts != null) {
    	this.leftContexts = o.leftContexts.clone();
    }
    else {
    	this.leftContexts = null;
    }
    this.annotation = o.annotation;
    this.display = o.display;
    this.matchMode = o.matchMode;
	 }

    /**
     * Kept abstract so each concrete subclass returns its own type, built by its copy constructor
     * as TextEntity does.
     */
    @Override
    public abstract SimpleEntity clone();

    /**
     * Overrides only to narrow the return type to SimpleEntity so chains stay typed; it writes the
     * inherited field directly.
     */
    @Override
    public SimpleEntity withName(String __name) {
        this.name = __name;
        return this;
    }
    
    @Override
    public SimpleEntity withModifiedBy(String __modifiedBy) {
        this.modifiedBy = __modifiedBy;
        return this;
    }
    
    @Override
    public SimpleEntity withModifiedAt(Long __modifiedAt) {
        this.modifiedAt = __modifiedAt;
        return this;
    }

	@Override
	public void check(boolean deep, String context) throws TypedException {
		super.check(deep, context);

		// Context to pass through as error prefix.
        if (context == null) context = "";
		// Runs only when deep is true and the wrapper is non-null; a null wrapper is skipped. The
		// loop uses the wrapper's Iterable implementation, so a wrapper whose list was set to null
		// throws NullPointerException here. With context "x: ", each StringValue gets "x: in
		// SimpleEntity: ", and restoring the context keeps the leftContexts loop from receiving
		// the prefix twice.
		if (deep && triggers != null) {
			final String $rootContext = context;
			context = $rootContext + "in SimpleEntity: ";
			
		    for (final StringValue it : triggers) {
		    	it.check(deep, context);;
		    }		
			// Reset to root context for next check element.
			context = $rootContext;
		}
		if (deep && leftContexts != null) {
			final String $rootContext = context;
			context = $rootContext + "in SimpleEntity: ";
			
		    for (final StringValue it : leftContexts) {
		    	it.check(deep, context);;
		    }		
			// Reset to root context for next check element.
			context = $rootContext;
		}
	}

}
