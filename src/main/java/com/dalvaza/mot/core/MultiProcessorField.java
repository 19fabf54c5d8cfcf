/*
 * Native processor that dispatches by field: init creates the native object, then initializes each
 * FieldProcessor entry's processor and registers it under its field name, in list order.
 */
package com.dalvaza.mot.core;

import java.util.ArrayList;
import java.util.List;

public class MultiProcessorField extends Processor {
  public MultiProcessorField(String _name) {
    super(_name, null);
  }

  public void init(String name, String[] fields) {
    _init(name);
    for (FieldProcessor item: FieldProcessor) {
      item.Processor.init();
      _add(item.Processor, item.field);
    }
  }

  private native void _init(String name);

  private native void _add(Processor p, String field);

  protected native void finalize();

  public List<FieldProcessor> FieldProcessor = new ArrayList<FieldProcessor>();

  static {
    System.loadLibrary("jnicomexaleadmotcore");
  }
}
