/*
 * Creates a native text node for a key and value through one of two native initializers. The
 * choice depends on the instantiation string and the optional index-time options, and the shorter
 * constructors fill in defaults.
 */
package com.dalvaza.summarizer;

import java.util.Map;

public class AnnotationSNode extends TextSNode {
	public AnnotationSNode(String key, String value, int classId, boolean matchable,
			int splitStrategy, String instantiation) {
		this(key, value, classId, matchable, splitStrategy, instantiation, null);
	}
	
	public AnnotationSNode(String key, String value, int classId, boolean matchable,
			int splitStrategy, String instantiation, Map<String, String> indexTimeOptions) {
		super (classId);
		// The approximate initializer runs only when options are given and instantiation is
		// "approx". For example, options {"flm=": "2"} give flm 2 and maxDistance 0. A non-numeric
		// option value makes parseInt throw NumberFormatException.
		if (indexTimeOptions != null && instantiation.equals("approx")) {
			String keyFLM = indexTimeOptions.get("flm=");
			String keyMaxDistance = indexTimeOptions.get("maxDistance=");
			initializeApprox(key, value, classId, matchable, splitStrategy, (keyFLM != null) ? Integer.parseInt(keyFLM) : 1,
					(keyMaxDistance != null) ? Integer.parseInt(keyMaxDistance) : 0);
		} else {
			initialize(key, value, classId, matchable, splitStrategy, instantiation);
		}
	}
	
	public AnnotationSNode(String key, String value, int classId, boolean matchable, int splitStrategy) {
		this(key, value, classId, matchable, splitStrategy, "fullPattern");
	}
	
	public AnnotationSNode(String key, String value, int classId) {
		this(key, value, classId, false, 0);
	}	
	
	private native void initialize(String key, String value, int classId, boolean matchable, int splitStrategy,
			String splitStrategyMatcher);
	
	private native void initializeApprox(String key, String value, int classId, boolean matchable, int splitStrategy, int flm, int maxDistance);
	
	public native void add(String key, String value);
}
