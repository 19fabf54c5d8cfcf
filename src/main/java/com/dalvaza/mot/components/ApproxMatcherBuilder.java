package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

import java.util.List;

/**
 * Approximation Matcher Resource Builder
 */
public class ApproxMatcherBuilder extends GNIObject {

	static {
		System.loadLibrary("jnicomexaleadmotcomponents");
	}


	/**
	 * Constructor
	 */
	public ApproxMatcherBuilder() {
		init();
	}


	/**
	 * Adds an entry to the approximation matcher.
	 * @param displayForm The display form of this entry
	 * @param tag The tag used to retrieve this entry
	 * @param entries The list of entries
	 * @param allowedWordDist The word distance allowed for each word to fit the entry (0 = every word can be missing).
	 * If the entry contains stopwords, set allowedWordDist below the number of not stopwords.
	 */
	public void addEntry(String displayForm, String tag, List<ApproxMatcherEntry> entries, int allowedWordDist) {

		// Each entry is bracketed by startEntry and endEntry. An empty list still opens and closes
		// an entry.
		startEntry(displayForm, tag, allowedWordDist);

		for(ApproxMatcherEntry en : entries) {
			// Elements are sent in list order, each with its display form first, then its tag.
			addEntryEl(en.displayForm, en.tag);
		}

		endEntry();
	}
	private native void startEntry(String displayForm, String tag, int allowedWordDist);
	private native void addEntryEl(String displayForm, String tag);
	private native void endEntry();


	/**
	 * Compile
	 */
	public native boolean compile(String outputPath);


	/**
	 * Init
	 */
	private native void init();

}
