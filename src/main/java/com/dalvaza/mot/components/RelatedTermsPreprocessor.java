/*
 * Processor whose setup is done in native code: the constructor keeps the resource name, and init
 * checks it before handing it, the output name and the fields to the native init.
 */
package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

public class RelatedTermsPreprocessor extends Processor
{
  public String resource                = null;

  public static native String getStopWordTag();

  public static native String getLinkWordTag();

  public static native String getStaticLemmaTag();

  public RelatedTermsPreprocessor(String name, String resource, String inFields)
  {
    super(name, inFields);
    this.resource = resource;
  }

  @Override
  public void init(String outName, String [] fields) {
    // The resource is checked before native init runs.
    checkResource(resource);
    init(outName, resource, fields);
  }

  static {
      System.loadLibrary("jnicomexaleadmotcomponents");
  }

  protected native void init(String outName, String resource, String [] fields);

  @Override
  protected native void finalize();
}
