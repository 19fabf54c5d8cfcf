package com.dalvaza.mot.components;

import com.dalvaza.gni.GNIObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class CoOccurrenceLookup extends GNIObject {
  private CoOccurrenceResource _resource;

  public CoOccurrenceLookup(CoOccurrenceResource resource) {
    _resource = resource;
    init(resource);
  }

  /**
   * Find the co-occurrences for a given word and a given language.
   * @param word the input word
   * @param lang the input language code
   * @param maxItems the maximum number of co-occurring words to look up.
   * @return A list of at most maxItems co-occurrences, keyed and sorted by ascending
   * ratio of co-occurrence frequency to word frequency.
   */
  public List<Map.Entry<Double, CoOccurrence>> getEntryOrderedByMI(String word, int lang, int maxItems) {
    // order by MI

    Map<Double, CoOccurrence> entries = new TreeMap<>();
    for (CoOccurrence c : getEntry(word, lang, maxItems)) {
      // The key is the co-occurrence count over the co-occurring word's own frequency, for example
      // 30 / 120 = 0.25. Entries with equal ratios overwrite each other, so fewer than maxItems
      // may come back. A zero frequency gives Infinity, or NaN for 0/0, and both sort last.
      entries.put(((double)c.freq / (double)getFreq(c.word, lang)), c);
    }
    List<Map.Entry<Double, CoOccurrence>> res = new ArrayList<Map.Entry<Double, CoOccurrence>>();
    // TreeMap iterates its keys in ascending order, so the list runs from the lowest ratio to the
    // highest.
    for (Map.Entry<Double, CoOccurrence> entry : entries.entrySet()) {
      res.add(entry);
    }
    return res;
  }

	/**
   * Find the co-occurrences for a given word and a given language.
   * @param word the input word
   * @param lang the input language code
   * @return A list of all co-occurrences, sorted by ascending frequency ratio.
   */
  public List<Map.Entry<Double, CoOccurrence>> getEntryOrderedByMI(String word, int lang) {
    // Integer.MAX_VALUE lifts the limit on the number of items.
    return getEntryOrderedByMI(word, lang, Integer.MAX_VALUE);
  }

  /**
   * Find the co-occurrences for a given word and a given language.
   * @param word the input word
   * @param lang the input language code
   * @return An array of all co-occurrences
   */
  public CoOccurrence[] getEntry(String word, int lang) {
    return getEntry(word, lang, Integer.MAX_VALUE);
  }

  /**
   * Get the frequency of a word.
   * @param word the input word
   * @param lang the input language code
   * @return frequency of <code>word</code>
   */
  public native long getFreq(String word, int lang);

  /**
   * Find the co-occurrences for a given word and a given language.
   * @param word the input word
   * @param lang the input language code
   * @param maxItems the maximum number of co-occurring words to return.
   * @return An array of at most maxItems co-occurrences.
   */
  private native CoOccurrence[] getEntry(String word, int lang, int maxItems);

  private native void init(CoOccurrenceResource resource);

  protected native void finalize();

  static {
      System.loadLibrary("jnicomexaleadmotcomponents");
  }
}
