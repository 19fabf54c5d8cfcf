/*
 * Base of text nodes: the constructor stores the class id in Java, and the other operations are
 * native.
 */
package com.dalvaza.summarizer;

public class TextSNode extends SNode {
	public TextSNode(int classId) {
		this.classId = classId;
	}
	int classId;
	
	public native void setClassId(int eClass);
	
	public native boolean isOptional();
	public native void setOptional(boolean optional);
	public void setOptional() {
		setOptional(true);
	}
	public native void addContext(String context);
}
