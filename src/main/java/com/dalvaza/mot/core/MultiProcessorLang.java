/*
 * Native processor that dispatches by language code. init passes its string array to native _init
 * as resources, then initializes each LangProcessor entry's processor and registers it under its
 * language, in list order.
 */
package com.dalvaza.mot.core;

import java.util.ArrayList;
import java.util.List;

public class MultiProcessorLang extends Processor {
  public MultiProcessorLang(String name, String resources) {
    super(name, resources);
  }

  public void init(String name, String[] fields) {
    _init(name, fields);
    for (LangProcessor item: LangProcessor) {
      item.Processor.init();
      _add(item.Processor, item.lang);
    }
  }

  private native void _init(String name, String[] resources);

  private native void _add(Processor p, int lang);

  protected native void finalize();

  public List<LangProcessor> LangProcessor = new ArrayList<LangProcessor>();

  static {
    System.loadLibrary("jnicomexaleadmotcore");
  }

}
