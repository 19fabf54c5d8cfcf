/*
 * Wraps the list of NamedEntitiesEntry objects that JAXB binds as repeated child elements. The
 * with methods append to the existing list rather than replace it, the copy constructor
 * deep-copies by cloning each entry, and check validates the entries only when deep is true.
 */
package com.dalvaza.linguistic.v10;

import com.dalvaza.util.Checkable;
import com.dalvaza.util.TypedException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class NamedEntitiesWhiteList implements Checkable ,Serializable, exa.bee.Cloneable {

	@XmlElement(name = "NamedEntitiesEntry", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
	public List<NamedEntitiesEntry> namedEntitiesEntry = new ArrayList<NamedEntitiesEntry>();

	public List<NamedEntitiesEntry> getNamedEntitiesEntry() {return namedEntitiesEntry;}
	/**
	 * Both with overloads add after any entries already present; getNamedEntitiesEntry returns the
	 * live list, so changes made through it affect this object.
	 */
	public NamedEntitiesWhiteList withNamedEntitiesEntry(NamedEntitiesEntry ... __values) { for(NamedEntitiesEntry __value : __values) namedEntitiesEntry.add(__value); return this; }
	public NamedEntitiesWhiteList withNamedEntitiesEntry(Collection<NamedEntitiesEntry> __values) { namedEntitiesEntry.addAll(__values); return this; }

	public NamedEntitiesWhiteList() { }
	public NamedEntitiesWhiteList(NamedEntitiesWhiteList o) { 
		// Each entry is cloned, so the copy shares no mutable entry with o; a null element in o's
		// list would make it.clone() throw NullPointerException.
		if(o.namedEntitiesEntry != null) for(NamedEntitiesEntry it : o.namedEntitiesEntry) this.namedEntitiesEntry.add(it.clone());
	}
	@Override
	public NamedEntitiesWhiteList clone() { return new NamedEntitiesWhiteList(this); }

	@Override
	public void check(boolean deep, String errorContext) throws TypedException {
		if (errorContext == null) errorContext = "";
		// With deep false nothing is checked, because this type has no attributes of its own; each
		// entry's messages start with the caller's prefix plus "in NamedEntitiesWhiteList: ".
		if (deep) { // Recurse in children
			String prevContext = errorContext;
			errorContext += "in NamedEntitiesWhiteList: ";
			if(namedEntitiesEntry != null) for( NamedEntitiesEntry it : namedEntitiesEntry ) it.check(deep, errorContext);
			errorContext = prevContext;
		}
	}
}
