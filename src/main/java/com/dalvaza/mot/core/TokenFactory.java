/*
 * Token factory whose native object is created in the constructor; it exposes native debug output,
 * a boolean check and native finalization.
 */
package com.dalvaza.mot.core;

import com.dalvaza.gni.GNIObject;

public class TokenFactory extends GNIObject {
  public TokenFactory() {
    init();
  }

  public native void debug();

  public native boolean check();

  protected native void finalize();

  private native void init();

  static {
    System.loadLibrary("jnicomexaleadmotcore");
  }
}
