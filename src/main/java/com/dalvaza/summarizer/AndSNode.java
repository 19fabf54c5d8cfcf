/*
 * Builds a native node from the child nodes held in nodes. Callers fill nodes and set nested
 * before calling init, which passes the children on in list order.
 */
package com.dalvaza.summarizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AndSNode extends SNode {
	public AndSNode() {
	}
	
    public void init() {
	    initialize(nested);
		Iterator<SNode> it = nodes.iterator();
		while(it.hasNext()) {
			SNode n = it.next();
			add(n);
		}
    }
	
	private native void initialize(boolean nestingMode);
	
	@Override
	public void nativeFinalize() {
		Iterator<SNode> it = nodes.iterator();
		while(it.hasNext()) {
			SNode n = it.next();
			n.nativeFinalize();
		}
		super.nativeFinalize();
	}
	
	private native void add(SNode snode);
	public List<SNode> nodes = new ArrayList<SNode>();
	public boolean nested = false;
}
