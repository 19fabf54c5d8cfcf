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
public class Matcher extends GNIObject {
  static {
    // Loads the native library before any native method of this class is bound. Pattern, Sed and
    // the meta classes load the same library, and loading it again is a no-op.
    System.loadLibrary("jnicomexaleadfastregexp");
  }

  /**
   * Keeps the Pattern reachable for as long as this matcher is.
   */
  protected Pattern pattern; 

  // APIs

  public Matcher(Pattern p) {
    this.pattern = p;
    // The field is assigned before native init runs, so it is already set when init sees this
    // object.
    init(p);
  }

  /** Tells whether or not this string matches the pattern.
   */
  public native boolean match(String segment);
  /** Fill Match m object with information about the match if the
   * string matches the regexp.
   */
  public native boolean find(String segment, Match m);
  /** Proceeds to the next match if there is one and fills Match m with
   * information about this match.
   */
  public native boolean findNext(Match m);
  /** Finds all the non-overlapping occurrences of the pattern in the string
   * and returns an array contianing them.
   */
  public native String[] findAll(String segment);
  /** Splits a String into an array of all its fields which are separated by 
   * fields which match the pattern.
   */
  public native String[] splitAll(String segment);
  /** Populates Match object list with the capture groups corresponding to the
   * parentheses in order when the string matches the pattern. The first one 
   * correspond to the entire pattern. Returns false if there is no match.
   */
  public boolean capture(String segment, Collection<Match> res) {
    return collectCaptures(doCapture(segment), res);
  }

  /** Same as capture except that it resumes the matching process
   * after the previous successful capture.
   */
  public boolean captureNext(Collection<Match> res) {
    return collectCaptures(doCaptureNext(), res);
  }

  // Internal functions
  protected native void init(Pattern p);
  protected native void finalize();
  protected native Match[] doCapture(String s);
  protected native Match[] doCaptureNext();

  // Wraps the Match[] array into a list.
  protected boolean collectCaptures(Match[] tmp, Collection<Match> res) {
    // A null array means no match, and res is then left as it was. Otherwise its previous contents
    // are replaced by the captures in array order.
    if (tmp != null) {
      res.clear();
      for (Match m: tmp) {
        res.add(m);
      }
      return true;
    }
    return false;
  }
}
