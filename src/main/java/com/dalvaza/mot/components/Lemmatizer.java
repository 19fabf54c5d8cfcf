/*
 * Pipeline processor that configures a native lemmatizer from a lemma resource and a normalizer
 * resource, with static native accessors for the annotation tags it emits and for decoding an
 * annotation value into LemmaInformation. init checks both resources before handing them, with the
 * uniqAnnotation and queryMode flags, to native code. defaultLanguages lists the languages that
 * have a lemmatizer resource directory.
 */
package com.dalvaza.mot.components;

import com.dalvaza.lang.Language;
import com.dalvaza.mot.core.Processor;
import com.dalvaza.mot.core.Resource;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Attach to each token its lemma and grammatical function
 */
public class Lemmatizer extends Processor {
  public String resource = null;
  public boolean uniqAnnotation = true;
  public boolean queryMode = false;
  public String normalizerResource = "normalizer.resource";
  public Lemmatizer(String name, String resource, String fields, String normalizerResource) {
    super(name, fields);
    this.resource = resource;
    this.normalizerResource = normalizerResource;
  }

  /**
   * Both resource names go through checkResource before the native init, which receives the
   * current field values, including changes made after construction.
   */
  public void init(String name, String[] fields) {
    checkResource(resource);
    checkResource(normalizerResource);
    this.init(name, resource, normalizerResource, uniqAnnotation, queryMode, fields);
  }

  private native void init(String name, String resource, String normalizerResource, boolean uniqAnnotation, boolean queryMode, String[] fields);
  protected native void finalize();
  public static native LemmaInformation deserialize(String value);
  public static native String getTag();
  public static native String getLemmaTag();
  public static native String getSingularFormTag();
  public static native String getMasculineTag();
  public static native String getFeminineTag();
  public static native String getNeuterTag();
  public static native String getPluralTag();
  public static native String getSingularTag();
  public static native String getUnnumberedTag();
  public static native String getPoSTag();
  public static native String getOntologyTag();

  /**
   * Lookup languages from the resources
   * @return the list of available languages
   */
  public static String[] defaultLanguages()  {
    try {
      List<String> res = new ArrayList<String>();
      // Keeps only subdirectories of the expanded lemmatizer resource path whose names
      // Language.code recognizes (nonzero), for example a "fr" directory.
      for (File f: new File(Resource.getExpandedPath("resource:///lemmatizer")).listFiles())
        if (f.isDirectory() && Language.code(f.getName()) != 0)
          res.add(f.getName());
      return res.toArray(new String[0]);
    } catch(IOException io) {
      return new String[0];
    }
  }

}
