/*
 * Iterates a lemmatizer resource natively, yielding groups of LemmaInformation; next returns the
 * current group and then advances, and removal is unsupported.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

import java.util.Iterator;

public class LemmatizerIterator extends GNIObject implements Iterator<LemmaInformation[]>  {
	public LemmatizerIterator(LemmatizerResource resource) {
		_resource = resource;
		init(resource);
	}

	public boolean hasNext() {
		return !end();
	}

	public LemmaInformation[] next() {
		assert(hasNext());
		LemmaInformation [] element = get();
		next2();
		return element;
	}

	public void remove() {
		throw new UnsupportedOperationException();
	}

	private native boolean end();
	private native LemmaInformation[] get();
  private native void next2();
	private native void init(LemmatizerResource resource);
	protected native void finalize();

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }
  /**
   * Holds the resource so it stays reachable while the native iterator walks it.
   */
  private LemmatizerResource _resource;
}
