/*
 * Combines per-language converters into one native converter. init walks the LangConverter list,
 * initializes each distinct Converter once, and collects every entry's converter and numeric
 * language code in matching order. It then hands both arrays, with defaultLang, to native _init.
 * One entry must carry the default language, or init throws before _init is called.
 */
package com.dalvaza.mot.core;

import com.dalvaza.lang.Language;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class MultiConverter extends Converter {
  public MultiConverter(String _name, int _defaultLang) {
    super(_name, null);
    defaultLang = _defaultLang;
  }

  public void init(String name, String resource) {
    List<Converter> converters      = new ArrayList<Converter>();
    List<Integer>   languages       = new ArrayList<Integer>();
    HashSet<Converter> ActiveConverters = new HashSet<Converter>(); 

    boolean hasDefault = false;
    // A converter listed under several languages is initialized only when it is first added to the
    // set, but it still appears once per entry in the arrays.
    for (LangConverter item: LangConverter) {
      if (ActiveConverters.add(item.Converter))
        item.Converter.init();
      converters.add(item.Converter);
      languages.add(new Integer(Language.code(item.lang)));

      if (Language.code(item.lang) == defaultLang)
        hasDefault = true;
    }

    if (!hasDefault)
      throw new RuntimeException("default converter not found");

    // languages holds one code per entry, so its size equals LangConverter.size(), and index k of
    // langArray matches index k of the converter array.
    int[] langArray = new int[LangConverter.size()];
    int i = 0;
    for (Integer j: languages)
      langArray[i++] = j.intValue();

    _init(name, converters.toArray(new Converter[converters.size()]), langArray, defaultLang);
  }

  protected void destroy() {
    // destroy is called once per list entry, before the parent teardown in super.destroy.
    for (LangConverter item: LangConverter)
      item.Converter.destroy();
    super.destroy();
  }

  private native void _init(String name, Converter[] converters, int[] languages, int defaultLang);

  protected native void finalize();

  public List<LangConverter>  LangConverter = new ArrayList<LangConverter>();
  public int                  defaultLang;

  static {
    System.loadLibrary("jnicomexaleadmotcore");
  }
}
