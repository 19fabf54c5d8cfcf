/*
 * Builds a compiled lemmatizer resource for one language: lemmas are added through native calls,
 * each returning an id to which inflected forms are then attached, and compile writes the result
 * to a file.
 */
package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;
import com.dalvaza.mot.components.lemmatizer.Inflected;
import com.dalvaza.mot.components.lemmatizer.Lemma;
import com.dalvaza.mot.components.lemmatizer.LemmaDictionary;

public class LemmatizerBuilder extends GNIObject {
  /**
   * Creates a new builder.
   * The normalizer must be a Normalizer
   */
  public LemmatizerBuilder(Normalizer normalizer, int lang) {
    // The field keeps the Normalizer reachable for as long as the builder is.
    this.normalizer = normalizer;
    init(this.normalizer, lang);
  }

  /**
   * Merges a dictionary with the current dictionary.
   */
  public void load(LemmaDictionary dict) {
    // For each lemma, its PoS name is converted to a code, then its inflecteds are added under the
    // returned lemma id with their gender and number codes.
    for (Lemma lemma: dict.getLemma()) {
      int lid = addLemma(lemma.getValue(), LemmaPoS.fromString(lemma.getPos()), lemma.getTrustLevel());
      for (Inflected i: lemma.getInflecteds().getInflected()) {
        addInflected(lid, i.getValue(), LemmaGender.fromString(i.getGender()), LemmaNumber.fromString(i.getNumber()));
      }
    }
  }

  public native int addLemma(String name, int pos, int trustLevel);
  /**
   * Default trust level is 100.
   */
  public int addLemma(String name, int pos) { return addLemma(name, pos, 100); }
  public native boolean addInflected(int lid, String name, int gender, int number);
  @Deprecated
  public native boolean compile(String filename, boolean transient_dir);
  public boolean compile(String filename) { return compile(filename, true); }
  private native void init(Normalizer normalizer, int lang);


  protected native void finalize();

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }

  private Normalizer normalizer;
}
