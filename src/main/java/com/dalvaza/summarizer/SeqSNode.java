/*
 * init creates the native node and then adds the children in list order. nativeFinalize releases
 * the children before calling the base version.
 */
package com.dalvaza.summarizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SeqSNode extends SNode {
	public SeqSNode() {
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
	
	private native void add(SNode snode);
	public List<SNode> nodes = new ArrayList<SNode>();
}
