/*
 * Abstract base for native sub-tokenizing processors; it stores a resource name for subclasses and
 * exposes the native names of the lowercase, normalize and concatenated tags.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public abstract class SubTokenizer extends Processor {
  public static native String getLowercaseTag();
  public static native String getNormalizeTag();
  public static native String getConcatLowercaseTag();
  public static native String getConcatNormalizeTag();

  public SubTokenizer(String name, String resource, String content)
  {
    super(name, content);
    this.resource = resource;
  }

  public String resource = null;
  static { System.loadLibrary("jnicomexaleadmotcomponents"); }
}
