/*
 * Wraps its child nodes in a native node. init creates the node and then adds each entry of nodes
 * in order, so nodes must be filled before init is called.
 */
package com.dalvaza.summarizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class OrSNode extends SNode {
	public OrSNode() {
	}
	
    public void init() {
	    initialize();
		Iterator<SNode> it = nodes.iterator();
		while(it.hasNext()) {
			SNode n = it.next();
			add(n);
		}
    }
	
	private native void initialize();
	@Override
	public void nativeFinalize() {
		Iterator<SNode> it = nodes.iterator();
		while(it.hasNext()) {
			SNode n = it.next();
			n.nativeFinalize();
		}
		super.nativeFinalize();
	}
	
	private native void add(SNode n);	
	public List<SNode> nodes = new ArrayList<SNode>();
}
