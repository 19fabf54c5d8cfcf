package com.dalvaza.linguistic;

import com.dalvaza.mot.components.Normalizer;
import com.dalvaza.mot.core.MOTPipeInterface;
import com.dalvaza.mot.v10.AnnotatedToken;

/**
 * Various utility methods to use MOTPipes rapidly
 */
public class MOTUtils {

	
	/**
	 * Returns a normalized form from a pipe
	 */
	public static String getNormalizedForm(MOTPipeInterface pipe, String text, int lang) {
		return getForm(pipe, text, lang, Normalizer.getNormalizeTag());
	}
	
	
	/**
	 * Returns a lowercased form from a pipe
	 */
	public static String getLowercaseForm(MOTPipeInterface pipe, String text, int lang) {
		return getForm(pipe, text, lang, Normalizer.getLowercaseTag());
	}
	
	/**
	 * Returns a desired normalized form from a pipe, given the tag of the normalized form.<br/>
	 * Tokens that do not carry exactly one annotation for the tag are appended as they are.
	 */
	public static String getForm(MOTPipeInterface pipe, String text, int lang, String tag) {
		// The pipe is asked only for this one tag id.
		int tid = pipe.getTID(tag);
		StringBuilder norm = new StringBuilder();
		// Each call opens and closes its own document on the pipe.
		pipe.newDocument();
		for(AnnotatedToken t : pipe.process(text, lang, new int[] {tid})) {
			// Pieces are appended with no separator added between tokens.
			norm.append(t.annotations.length == 1 ? t.annotations[0].displayForm : t.token);
		}
		pipe.endDocument();
		return norm.toString();
	}
	
}
