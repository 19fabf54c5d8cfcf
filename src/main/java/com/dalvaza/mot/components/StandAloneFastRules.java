/*
 * Native methods expose a rule engine that runs outside a processor pipeline. It is initialized
 * from a StandAloneFastRulesResource, fed text by document and field, and returns string results.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class StandAloneFastRules extends GNIObject {
  static
  {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }
  public native void initialize(StandAloneFastRulesResource r);
  public native void newDocument();
  public native void newField(String name);
  public native void process(String content);
  public native String[] results();
  public native void finalize();
}
