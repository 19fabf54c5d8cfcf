package com.dalvaza.mot.components;

/**
 * A class helping in the creation of entry to be added to the
 * resource
 */
public class ApproxMatcherEntry {


	/**
	 * The argument order is tag first, then display form, the reverse of the call order in
	 * addEntryEl.
	 */
	public ApproxMatcherEntry(String tag, String displayForm) {
		this.tag = tag;
		this.displayForm = displayForm;
	}
	public String tag;
	public String displayForm;
}
