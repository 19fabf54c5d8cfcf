/*
 * Native processor configured by public fields, which init adjusts before calling native init. A
 * null tagsToMatch becomes an empty string for csvToArray, and windowSize grows to fit a finite
 * maxTokenSpan.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Utils;

public class TokensToAnnotation extends Processor {
	protected native void init(String name, int windowSize, String tag, String[] tagsToMatch, boolean prefixWithTag, char tagSeperator, boolean prefixWithDisplayForm, char displayFormSeperator, int maxTokenSpan, String suffix, String[] fields);
	protected native void finalize();
	public TokensToAnnotation(String name, String fields)
	{
		super(name, fields);
	}
	public void init(String name, String[] fields) 
	{
		if(tagsToMatch == null)
			tagsToMatch = "";
		// Example: windowSize 200 and maxTokenSpan 250 give windowSize 251, while maxTokenSpan 150
		// or the MAX_VALUE default leaves 200. The field itself is changed, so a later init sees
		// the new value.
		if(maxTokenSpan != Integer.MAX_VALUE && maxTokenSpan > windowSize)
			windowSize = maxTokenSpan + 1;
		init(name, windowSize, tag, Utils.csvToArray(tagsToMatch), prefixWithTag, tagSeperator, prefixWithDisplayForm, displayFormSeperator, maxTokenSpan, suffix, fields);
	}
	public String tag = "ToksToAnno";
	public String tagsToMatch = null;
	public int windowSize = 200;
	public boolean prefixWithTag = true;
	public char tagSeperator = '#';
	public boolean prefixWithDisplayForm = true;
	public char displayFormSeperator = '#';
	public int maxTokenSpan = Integer.MAX_VALUE;
	public String suffix = "";
	
	static{System.loadLibrary("jnicomexaleadmotcomponents");}
}
