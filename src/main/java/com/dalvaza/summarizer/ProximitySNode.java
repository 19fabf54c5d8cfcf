/*
 * Native node built from a distance, a flag and child nodes. The constructor only stores the two
 * values, and init passes them to the native initializer before adding each child in list order.
 */
package com.dalvaza.summarizer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ProximitySNode extends SNode {
	public ProximitySNode(int distance, boolean bidirectional) {
		this.distance = distance;
		this.bidirectional = bidirectional;
	}
	
    public void init() {
	    initialize(distance, bidirectional);
		Iterator<SNode> it = nodes.iterator();
		while(it.hasNext()) {
			SNode n = it.next();
			add(n);
		}
    }
	
	private native void initialize(int k, boolean stubNodesAllowed);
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
	boolean bidirectional = false;
	/**
	 * The constructor always overwrites this default of 1.
	 */
	int distance = 1;
	
}
