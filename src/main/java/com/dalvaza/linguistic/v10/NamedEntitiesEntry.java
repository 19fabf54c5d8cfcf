/*
 * Describes one named-entity entry: a language code, an expression, a matching level and a display
 * form, each bound to an XML attribute. The level is stored as a plain string so JAXB can bind it.
 * The nested Level enum and the static helpers convert that string and compare it against the
 * three allowed values. check enforces the language format and the level set, and clone copies all
 * four fields through the copy constructor.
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

@XmlAccessorType(XmlAccessType.FIELD)
public class NamedEntitiesEntry implements Checkable ,Serializable, exa.bee.Cloneable {

	@XmlAttribute(name = "lang")
	public String lang;
	@XmlAttribute(name = "expression")
	public String expression;
	/**
	 * Defaults to "normalized", one of the three values check accepts, and an absent XML attribute
	 * keeps it.
	 */
	@XmlAttribute(name = "level")
	public String level = "normalized";
	@XmlAttribute(name = "displayForm")
	public String displayForm;
	
	public static enum Level {
		EXACT("exact"), LOWERCASE("lowercase"), NORMALIZED("normalized");
		private String value;

		private Level(String value) { this.value = value; }
		public String toString() { return value; }
		/**
		 * Matches on the lowercase value text, not the constant name, so "exact" gives EXACT while
		 * "EXACT" or null throws IllegalArgumentException.
		 */
		public static Level getEnum(String str) {
			for(Level item: values()) {
				if(item.value.equals(str)) return item;			}
			throw new IllegalArgumentException("Invalid Level value: " + str);
		}
	}

	/**
	 * Both helpers return false for a null string instead of throwing, and compare against the
	 * stored value text of each constant.
	 */
	public static boolean isA(String str, Level item) { return str != null && item.value.equals(str);	}
	public static boolean isOneOf(String str, Level ... item) {
		if(str == null) return false;
		for(Level it:item) if(it.value.equals(str)) return true;
		return false;
	}

	public void setLevel(Level item) { this.level = item.value; }
	/**
	 * Returns null when no level is set and the matching constant for a known value; any other
	 * string, such as "Exact", throws NoSuchElementException.
	 */
	public Level getLevelAsEnum() {
		if(level == null) return null;
		for(Level item: Level.values())	if( level. equals( item.value ) ) return item;
		throw new NoSuchElementException();
	}

	public void setLang(String lang) {this.lang = lang;}
	public String getLang() {return this.lang;}
	public NamedEntitiesEntry withLang(String lang) { this.lang = lang; return this; }
	public void setExpression(String expression) {this.expression = expression;}
	public String getExpression() {return this.expression;}
	public NamedEntitiesEntry withExpression(String expression) { this.expression = expression; return this; }
	public void setLevel(String level) {this.level = level;}
	public String getLevel() {return this.level;}
	public NamedEntitiesEntry withLevel(String level) { this.level = level; return this; }
	public void setDisplayForm(String displayForm) {this.displayForm = displayForm;}
	public String getDisplayForm() {return this.displayForm;}
	public NamedEntitiesEntry withDisplayForm(String displayForm) { this.displayForm = displayForm; return this; }

	public NamedEntitiesEntry() { }
	/**
	 * Strings are immutable, so copying the four references yields an entry independent of o.
	 */
	public NamedEntitiesEntry(NamedEntitiesEntry o) { 
		this.lang = o.lang;
		this.expression = o.expression;
		this.level = o.level;
		this.displayForm = o.displayForm;
	}
	@Override
	public NamedEntitiesEntry clone() { return new NamedEntitiesEntry(this); }

	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		if(errorContext == null) errorContext = "";
		String prevContext = errorContext;
		errorContext += "attribute 'lang' of NamedEntitiesEntry: ";
		// A null lang passes; otherwise matches tests the whole string, so it must be exactly two
		// lowercase ASCII letters: "en" passes, "EN" and "eng" fail.
		if( (lang != null) && !( lang.matches( "[a-z]{2}" ) ) ) {
			MOTErrors.throwLING_FATAL( errorContext + "value must match '[a-z]{2}': " + lang );
		}
		errorContext = prevContext;
		prevContext = errorContext;
		errorContext += "attribute 'level' of NamedEntitiesEntry: ";
		// These three literals repeat the Level values by hand, so adding a constant to Level also
		// needs a matching test here.
		if( (level != null) && (!(level. equals( "exact" ) )) 
			 && (!(level. equals( "lowercase" ) ))
			 && (!(level. equals( "normalized" ) )) ) {
			MOTErrors.throwLING_FATAL( errorContext + "value must be one of 'exact', 'lowercase', 'normalized', but is '" + level + "'" );
		}
		errorContext = prevContext;
	}
}
