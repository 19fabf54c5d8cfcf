/*
 * Holds the settings of a NamedEntitiesMatcher step, a SemanticProcessor subtype whose fields bind
 * to XML attributes through JAXB field access. Values can come from unmarshalling, setters or the
 * chained with methods. The copy constructor copies every field after the inherited state, and
 * clone relies on it. check runs the inherited checks and then validates rules and the two
 * language attributes, and the accept methods pass this object to the NamedEntitiesMatcher
 * overloads of a visitor or a transformer.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.mot.MOTErrors;
import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;

@XmlAccessorType(XmlAccessType.FIELD)
public class NamedEntitiesMatcher extends SemanticProcessor implements Checkable ,Serializable, exa.bee.Cloneable {

	@XmlAttribute(name = "resourceDir")
	public String resourceDir;
	/**
	 * rules and prefix start with non-empty defaults; check later rejects an empty rules value but
	 * lets null through.
	 */
	@XmlAttribute(name = "rules")
	public String rules = "ne";
	@XmlAttribute(name = "prefix")
	public String prefix = "NE";
	/**
	 * filter starts as true, while useKnownWordsForDisambiguisation starts as false.
	 */
	@XmlAttribute(name = "filter")
	public boolean filter = true;
	@XmlAttribute(name = "language")
	public String language;
	/**
	 * A comma-separated list of two-letter codes, checked by check; a null value skips that test.
	 */
	@XmlAttribute(name = "excludedLanguages")
	public String excludedLanguages;
	@XmlAttribute(name = "useKnownWordsForDisambiguisation")
	public boolean useKnownWordsForDisambiguisation = false;
	
	@Override
	public NamedEntitiesMatcher withName(String name) { this.name = name; return this; }
	@Override
	public NamedEntitiesMatcher withContexts(String contexts) { this.contexts = contexts; return this; }
	@Deprecated
	@Override
	public NamedEntitiesMatcher withSrc(String src) { this.src = src; return this; }

	public void setResourceDir(String resourceDir) {this.resourceDir = resourceDir;}
	public String getResourceDir() {return this.resourceDir;}
	public NamedEntitiesMatcher withResourceDir(String resourceDir) { this.resourceDir = resourceDir; return this; }
	public void setRules(String rules) {this.rules = rules;}
	public String getRules() {return this.rules;}
	public NamedEntitiesMatcher withRules(String rules) { this.rules = rules; return this; }
	public void setPrefix(String prefix) {this.prefix = prefix;}
	public String getPrefix() {return this.prefix;}
	public NamedEntitiesMatcher withPrefix(String prefix) { this.prefix = prefix; return this; }
	public void setFilter(boolean filter) {this.filter = filter;}
	public boolean isFilter() {return this.filter;}
	public NamedEntitiesMatcher withFilter(boolean filter) { this.filter = filter; return this; }
	/**
	 * The Boolean overloads unbox their argument, so null throws NullPointerException and the
	 * field is left unchanged.
	 */
	public NamedEntitiesMatcher withFilter(Boolean filter) { this.filter = filter; return this; }
	public void setLanguage(String language) {this.language = language;}
	public String getLanguage() {return this.language;}
	public NamedEntitiesMatcher withLanguage(String language) { this.language = language; return this; }
	public void setExcludedLanguages(String excludedLanguages) {this.excludedLanguages = excludedLanguages;}
	public String getExcludedLanguages() {return this.excludedLanguages;}
	public NamedEntitiesMatcher withExcludedLanguages(String excludedLanguages) { this.excludedLanguages = excludedLanguages; return this; }
	public void setUseKnownWordsForDisambiguisation(boolean useKnownWordsForDisambiguisation) {this.useKnownWordsForDisambiguisation = useKnownWordsForDisambiguisation;}
	public boolean isUseKnownWordsForDisambiguisation() {return this.useKnownWordsForDisambiguisation;}
	public NamedEntitiesMatcher withUseKnownWordsForDisambiguisation(boolean useKnownWordsForDisambiguisation) { this.useKnownWordsForDisambiguisation = useKnownWordsForDisambiguisation; return this; }
	public NamedEntitiesMatcher withUseKnownWordsForDisambiguisation(Boolean useKnownWordsForDisambiguisation) { this.useKnownWordsForDisambiguisation = useKnownWordsForDisambiguisation; return this; }

	public NamedEntitiesMatcher() { }
	/**
	 * Copies the inherited state through super(o), then all seven fields of this class; any new
	 * field must be added here too, or clones will lose it.
	 */
	public NamedEntitiesMatcher(NamedEntitiesMatcher o) { 
		super(o);
		this.resourceDir = o.resourceDir;
		this.rules = o.rules;
		this.prefix = o.prefix;
		this.filter = o.filter;
		this.language = o.language;
		this.excludedLanguages = o.excludedLanguages;
		this.useKnownWordsForDisambiguisation = o.useKnownWordsForDisambiguisation;
	}
	@Override
	public NamedEntitiesMatcher clone() { return new NamedEntitiesMatcher(this); }

	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		super.check(deep, errorContext);
		if(errorContext == null) errorContext = "";
		String prevContext = errorContext;
		errorContext += "attribute 'rules' of NamedEntitiesMatcher: ";
		// Only the empty string fails here; null passes, and so does a value made of spaces, since
		// only the length is tested.
		if( (rules != null) && ( rules.length() == 0 ) ) {
			MOTErrors.throwLING_FATAL( errorContext + "empty value is not allowed" );
		}
		errorContext = prevContext;
		prevContext = errorContext;
		errorContext += "attribute 'language' of NamedEntitiesMatcher: ";
		// Null passes; otherwise the whole value must be two lowercase letters, so "de" passes and
		// "DE" or "deu" fail.
		if( (language != null) && !( language.matches( "[a-z]{2}" ) ) ) {
			MOTErrors.throwLING_FATAL( errorContext + "value must match '[a-z]{2}': " + language );
		}
		errorContext = prevContext;
		prevContext = errorContext;
		errorContext += "attribute 'excludedLanguages' of NamedEntitiesMatcher: ";
		// Codes must be joined by single commas with no spaces: "de" and "de,fr" pass, while "de,
		// fr", "de," and "" fail.
		if( (excludedLanguages != null) && !( excludedLanguages.matches( "[a-z]{2}(,[a-z]{2})*" ) ) ) {
			MOTErrors.throwLING_FATAL( errorContext + "value must match '[a-z]{2}(,[a-z]{2})*': " + excludedLanguages );
		}
		errorContext = prevContext;
	}
	@Override
	public void accept(Visitor visitor) throws TypedException {
		// Because this has the static type NamedEntitiesMatcher, the visitor's overload for this
		// type is the one chosen.
		visitor.handle(this);
	}
	@Override
	public <T> T accept(Transformer<T> transformer, T[] t) throws TypedException {
		return transformer.handle(this);
	}
}
