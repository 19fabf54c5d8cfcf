/*
 * One piece of returned text with its highlight flags and sentence-break flag.
 */
package com.dalvaza.summarizer;

public class TextSeq {
	public String text;
	public boolean highlighted;
	public boolean sentenceBreak;
	public int highlightClass;
}
