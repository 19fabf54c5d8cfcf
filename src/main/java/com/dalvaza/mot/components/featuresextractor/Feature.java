package com.dalvaza.mot.components.featuresextractor;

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

/**
 * This class structures the data concerning a single feature, that is
 * in terms of interesting patterns to identify inside documents' content.
 * The embedded trigger element is made of string values and can contain
 * more complex data, such as regex values or "space" in case of string
 * matching. 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class Feature implements Checkable, Serializable,
		exa.bee.Cloneable {

	/**
	 * JAXB wrapper for the trigger list. The StringValue elements live in the exa:exa.bee
	 * namespace, and Feature marks this element required.
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "")
	public static class Triggers implements Iterable<StringValue>, Serializable,
			exa.bee.Cloneable {

		@XmlElement(name = "StringValue", namespace = "exa:exa.bee", required = true)
		protected List<StringValue> stringValue = new ArrayList<StringValue>();

		public Triggers() {
		}

		/**
		 * Deep copy: each StringValue is cloned. If the source list is null, the copy keeps the
		 * empty list from the field initializer.
		 */
		public Triggers(Triggers o) {
			if (o.stringValue != null) {
				for (StringValue it : o.stringValue) {
					stringValue.add(it.clone());
				}
			}
		}

		@Override
		public Triggers clone() {
			return new Triggers(this);
		}

		@Override
		public Iterator<StringValue> iterator() {
			// iterator, isEmpty, asList and asSet all read stringValue directly, so they throw
			// NullPointerException after setStringValue(null).
			return stringValue.iterator();
		}

		/**
		 * Test whether this class is empty, i.e. no triggers were set.
		 * @return whether this class is empty
		 */
		public boolean isEmpty() {
			return stringValue.isEmpty();
		}

		/**
		 * Gets the value of the stringValue property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getStringValue().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link StringValue }
		 * 
		 * 
		 */
		public List<StringValue> getStringValue() {
			return this.stringValue;
		}

		/**
		 * Stores the caller's list itself, without copying. Later changes to that list show up
		 * here.
		 */
		public void setStringValue(List<StringValue> value) {
			this.stringValue = value;
		}

		public Triggers withStringValue(List<StringValue> value) {
			this.stringValue = value;
			return this;
		}
		
		/**
		 * Returns the list of triggers as a list.
		 * @return the list of triggers as a list.
		 */
		public List<String> asList() {
			// Keeps order and duplicates. For values "a","b","a" this gives [a, b, a], while asSet
			// gives {a, b} in no set order.
			List<String> ret = new ArrayList<String>();
			for (StringValue sv: stringValue) {
				ret.add(sv.getValue());
			}
			return ret;
		}
		
		/**
		 * Returns the list of triggers as a set.
		 * @return the list of triggers as a set.
		 */
		public Set<String> asSet() {
			Set<String> ret = new HashSet<String>();
			for (StringValue sv: stringValue) {
				ret.add(sv.getValue());
			}
			return ret;
		}
	}

	/**
	 * The single trigger attribute and the triggers list are separate fields, and neither one
	 * derives the other.
	 */
	@XmlAttribute(name = "trigger")
	public String trigger;

	@XmlElement(required = true)
	protected Triggers triggers = new Triggers();

	@XmlAttribute(name = "annotation")
	public String annotation;

	@XmlAttribute(name = "display")
	public String display;

	/**
	 * Defaults to "normalized". The copy constructor carries over whatever value is present,
	 * including null.
	 */
	@XmlAttribute(name = "level")
	public String level = "normalized";

	/**
	 * Sets the value of the trigger property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTrigger(String value) {
		this.trigger = value;
	}

	/**
	 * Gets the value of the trigger property.
	 * Keyword to use in order to activate the current rule. In case of string
	 * matching, regex matchings can be specified with the following syntax : {[
	 * bdflate ]#n,m} Examples: {[ bdflate ]#1}, {[ bdflate ]#1,2}.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTrigger() {
		return trigger;
	}

	public Feature withTrigger(String value) {
		this.trigger = value;
		return this;
	}

	/**
	 * Gets the value of the triggers property.
	 * 
	 * @return possible object is {@link Triggers
	 *         }
	 * 
	 */
	public Triggers getTriggers() {
		return triggers;
	}

	/**
	 * Sets the value of the triggers property.
	 * 
	 * @param value
	 *            allowed object is {@link Triggers
	 *            }
	 * 
	 */
	public void setTriggers(Triggers value) {
		this.triggers = value;
	}

	/**
	 * Recreates the container if it was set to null. The given objects are added by reference, not
	 * cloned.
	 */
	public Feature withTriggers(StringValue... values) {
		if (triggers == null) {
			triggers = new Triggers();
		}
		for (StringValue value : values) {
			triggers.getStringValue().add(value);
		}
		return this;
	}

	public Feature withTriggers(
			Collection<StringValue> values) {
		if (triggers == null) {
			triggers = new Triggers();
		}
		// addAll throws NullPointerException when values is null.
		triggers.getStringValue().addAll(values);
		return this;
	}

	/**
	 * Replaces the whole container, so passing null is kept as-is.
	 */
	public Feature withTriggers(Triggers value) {
		setTriggers(value);
		return this;
	}

	/**
	 * Sets the value of the annotation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAnnotation(String value) {
		this.annotation = value;
	}

	/**
	 * Gets the value of the annotation property.
	 * Category for this rule, if this one is matched
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAnnotation() {
		return annotation;
	}

	public Feature withAnnotation(String value) {
		this.annotation = value;
		return this;
	}

	/**
	 * Sets the value of the display property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplay(String value) {
		this.display = value;
	}

	/**
	 * Gets the value of the display property.
	 * Label for this rule, if this one is matched.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplay() {
		return display;
	}

	public Feature withDisplay(String value) {
		this.display = value;
		return this;
	}

	/**
	 * Sets the value of the level property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLevel(String value) {
		this.level = value;
	}

	/**
	 * Gets the value of the level property.
	 * Level of the occurrence after the matching (normalized/raw)
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLevel() {
		return level;
	}

	public Feature withLevel(String value) {
		this.level = value;
		return this;
	}
	
	public Feature() {}
	/**
	 * The copy clones the triggers deeply. A null triggers stays null rather than becoming empty.
	 */
	public Feature(Feature o) {
		trigger = o.trigger;
		if (o.triggers!=null) {
			triggers = o.triggers.clone();
		} else {
			triggers = null;
		}
		annotation = o.annotation;
		display = o.display;
		level = o.level;
	}
	@Override
	public Feature clone() {
		return new Feature(this);
	}

	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		errorContext = errorContext == null ? "" : errorContext;

		// A shallow check does nothing. A deep check validates only the triggers, with "in
		// Feature: " added to the context.
		if (deep && triggers!=null) {
			String prevContext = errorContext;
			errorContext += "in Feature: ";
			for (StringValue it: triggers) {
				it.check(deep, errorContext);
			}
			errorContext = prevContext;
		}
	}
}
