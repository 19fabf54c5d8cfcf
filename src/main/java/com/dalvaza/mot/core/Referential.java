/*
 * Native tag referential. The no-argument constructor creates its own native object, while the
 * pipe constructor attaches to the pipe's and clears toBeFinalized, so finalize releases native
 * data only for self-created instances. addTags with a Collection copies it to an array for the
 * native call.
 */
package com.dalvaza.mot.core;

import com.dalvaza.gni.GNINativeObject;

import java.util.Collection;

public class Referential extends GNINativeObject {
  public Referential() {
    init();
  }

  public Referential(MOTPipeInterface pipe) {
    attachTo(pipe);
    toBeFinalized = false;
  }

  public native void addTags(String[] tags);

  public void addTags(Collection<String> tags) {
    addTags(tags.toArray(new String[tags.size()]));
  }

  public void finalize() {
    if (toBeFinalized)
      finalize_();
  }

  private native void attachTo(MOTPipeInterface pipe);

  private native void finalize_();

  private native void init();

  private boolean toBeFinalized = true;

  static {
    System.loadLibrary("jnicomexaleadmotcore");
  }
}
