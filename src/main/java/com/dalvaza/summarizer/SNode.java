/*
 * Base query node exposing native operations; the static block loads the native library when the
 * class initializes.
 */
package com.dalvaza.summarizer;

import com.dalvaza.gni.GNINativeObject;

public abstract class SNode extends GNINativeObject {

	public native void prepare();
	public native void setMatchable(boolean b);
	static {
		System.loadLibrary("jnicomexaleadsummarizer");
	}
	
	public static native String prettyPrint(SNode n);
	
	public native String display();
	
	
	

}
