/*
 * Text node whose native part is created from a value and class id; add passes further values to
 * it.
 */
package com.dalvaza.summarizer;

public class TokenSNode extends TextSNode {
	int classId;

	public TokenSNode(String value, int classId) {
		super(classId);
		this.initialize(value, classId);
	}
	
	public native void add(String value);
	private native void initialize(String value, int classId);
}
