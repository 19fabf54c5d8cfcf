/*
 * Walks the entries of a CoOccurrenceResource through a native cursor: init binds it to the
 * resource, end reports exhaustion, get reads the current entry and next2 advances.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

import java.util.Iterator;

public class CoOccurrenceIterator extends GNIObject implements Iterator<CoOccurrence> {

  /**
   * Holding the resource in a field keeps it reachable for as long as this iterator is.
   */
  private CoOccurrenceResource _resource;

  public CoOccurrenceIterator(CoOccurrenceResource resource) {
    _resource = resource;
    init(_resource);
  }

  public boolean hasNext() {
    return !end();
  }

  /**
   * Reads the current entry before advancing, so each call returns that entry and moves past it.
   * The assert runs only when assertions are enabled.
   */
  public CoOccurrence next() {
    assert hasNext();
    CoOccurrence element = get();
    next2();
    return element;
  }
  
  public void remove() {
    throw new UnsupportedOperationException();
  }


  private native boolean end();

  private native CoOccurrence get();

  private native void next2();

  private native void init(CoOccurrenceResource resource);

  protected native void finalize();

  static {
      System.loadLibrary("jnicomexaleadmotcomponents");
  }

}
