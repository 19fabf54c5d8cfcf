/*
 * A Resource whose memory is handled in native code: allocate passes the name, the expanded path
 * and the inherited lang value to native alloc, and free releases it natively.
 */
package com.dalvaza.mot.components.rlp;

import com.dalvaza.mot.core.Resource;
import com.dalvaza.mot.core.ResourceNotFoundException;

public class RLPResource extends Resource {
	public RLPResource(String name, String path) {
		super(name, path);
	}

	@Override
	protected native void free();
	@Override
	protected void allocate() throws ResourceNotFoundException {
		alloc(getName(), getExpandedPath(), lang);
	}
	private native void alloc(String name, String expandedPath, int lang);
	
	static {
	  System.loadLibrary("jnicomexaleadmotcomponentsrlp");
	}
}
