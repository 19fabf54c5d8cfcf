/*
 * Wraps an ordered list of RelatedTermsEntry items that are bound as repeated XML elements. The
 * fluent with-methods append to the existing list, the copy constructor clones each entry to serve
 * clone, and check forwards to each entry only when the check is deep.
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

/**
 * White list of related terms entries.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class RelatedTermsWhiteList implements Checkable, Serializable, exa.bee.Cloneable {


	/**
	 * Related terms input
	 */
	
	@XmlElement(name = "RelatedTermsEntry", namespace = "exa:com.dalvaza.linguistic.v10", required = true)
	public List<RelatedTermsEntry> relatedTermsEntry = new ArrayList<RelatedTermsEntry>();

	/**
	 * Returns the live list, so changes made through it alter this white list.
	 */
	public List<RelatedTermsEntry> getRelatedTermsEntry() {
		return relatedTermsEntry;
	}

	/**
	 * Appends in argument order after any existing entries; the list is never replaced.
	 */
	public RelatedTermsWhiteList withRelatedTermsEntry(RelatedTermsEntry... __values) {
		for (RelatedTermsEntry __value: __values) {
			this.relatedTermsEntry.add(__value);
		}
		return this;
	}

	public RelatedTermsWhiteList withRelatedTermsEntry(Collection<RelatedTermsEntry> __values) {
		this.relatedTermsEntry.addAll(__values);
		return this;
	}

 

	public RelatedTermsWhiteList() {
	}


	
	public RelatedTermsWhiteList(RelatedTermsWhiteList o) {
		if ( o.relatedTermsEntry != null ) {
            for ( RelatedTermsEntry it : o.relatedTermsEntry) {
                // Each entry is cloned, so edits to the copy's entries leave the original
                // untouched; a null element would throw NullPointerException here.
                this.relatedTermsEntry.add(it.clone());
            }
		}
	}


	@Override
	public RelatedTermsWhiteList clone() {
		return new RelatedTermsWhiteList(this);
	}

	
	public void check(boolean deep, String errorContext) throws TypedException {
		String prevContext;
		if (errorContext == null) errorContext = "";		
		// A shallow check validates nothing; entries are inspected only when deep is true.
		if ( !deep ) return;
		
		if ( this.relatedTermsEntry != null ) {
			prevContext = errorContext;
			errorContext += "in RelatedTermsWhiteList: ";
            for ( RelatedTermsEntry it : this.relatedTermsEntry) {
                // Entries get the prefix "in RelatedTermsWhiteList: ", so a bad language reads "in
                // RelatedTermsWhiteList: attribute 'lang' of RelatedTermsEntry: value must match
                // '[a-z]{2}': FR".
                it.check(deep, errorContext);
            }
			errorContext = prevContext;
		}
		
	}



}
