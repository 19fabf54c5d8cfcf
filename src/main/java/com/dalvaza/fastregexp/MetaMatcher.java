package com.dalvaza.fastregexp;

import com.dalvaza.gni.GNIObject;

import java.util.Collection;

/* A Matcher is a compiler wrapper that can be used to scan a string and
 * either accept it or find an infinite number of matches in it.
 * One pattern can have many different matchers, but a single matcher cannot be
 * used for different threads running in parallel.
 * Use richer functions like match and findAll if you know what you are looking
 * for and if the regexp size is reasonable (less than a few hundreds characters
 * and no backquad)
 */
public class MetaMatcher extends GNIObject {
  static {
    // Same native library as Pattern and Matcher, so this class also works when it is the first
    // one loaded.
    System.loadLibrary("jnicomexaleadfastregexp");
  }

  protected MetaPattern pattern;

  // APIs

  public MetaMatcher(MetaPattern p) {
    // Keeps the MetaPattern reachable for as long as this matcher is.
    this.pattern = p;
    init(p);
  }

  /** Tells whether or not this string matches any of the patterns */
  public native boolean match(String segment);

  /** Fills a set with the index of all patterns this string matches */
  public boolean match(String segment, Collection<Integer> res) {
    // A null array means no pattern matched, and res is then left unchanged rather than cleared.
    int[] tmp = match_(segment);

    if (tmp == null) {
      return false;
    }
    res.clear();
    for (int i : tmp) {
      res.add(i);
    }
    return true;
  }

  // Internal functions
  protected native int[] match_(String s);

  protected native void init(MetaPattern p);

  protected native void finalize();
}
