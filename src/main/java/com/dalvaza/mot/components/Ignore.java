/*
 * Holds a processor name and an annotation name, both empty by default.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

public class Ignore extends GNIObject {
  public String processor = "";
  public String annotation = "";

  static {
    System.loadLibrary( "jnicomexaleadmotcomponents" );
  }
}
