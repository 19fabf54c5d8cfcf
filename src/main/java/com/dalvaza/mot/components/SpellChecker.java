/*
 * Wraps a native spell-checking processor. The constructors record resource names and an optional
 * SpellCheckParameters bundle, and init(String, String[]) passes both resource names to
 * checkResource before forwarding every tuning value, one by one, to the native init. A null
 * parameter bundle is replaced by a default SpellCheckParameters at init time, so the
 * three-argument constructor still yields a configured checker. reconfigure takes the same tuning
 * values without resources or fields. The static tag getters return tag names defined in native
 * code, which SpellCheckerBuilder uses when it builds dictionaries.
 */
package com.dalvaza.mot.components;

import com.dalvaza.linguistic.v10.SpellCheckParameters;
import com.dalvaza.mot.core.Processor;

public class SpellChecker extends Processor {
  /**
   * Loads the native library when the class is initialized, so the native methods below resolve
   * before any instance exists.
   */
  static
  {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }

  /**
   * Argument order must match the native side exactly; init(String, String[]) supplies the values
   * in this order and passes secondResource as phonResource.
   */
  protected native void init(String name,
    String resource, String tokResource,
    String[] fields,
    int    maxApprox,
    double insertion, double deletion, double substitution,
    double transposition,
    double first, double blank,
    double phoneticDist,
    int minLengthCandidate, int minLengthCandidate2,
    int minLengthMultiWordCandidate, int minLengthMultiWordCandidate2,
    int minLengthInsideMultiWordCandidate, int minLengthInsideMultiWordCandidate2,
    int minNGramLengthForDist2,
    boolean filterWhiteList, boolean filterPhonetic,
    boolean tokenizeResult,
    int maxNbSuggestions, boolean allSuggestionsMustAlwaysBeRetrieved,
    String phonResource);
  protected native void finalize();
  /**
   * Takes the tuning values in the same order as init, but without the name, resource, field and
   * phonetic-resource arguments.
   */
  public native void reconfigure(
    int    maxApprox,
    double insertion, double deletion, double substitution,
    double transposition,
    double first, double blank,
    double phoneticDist,
    int minLengthCandidate, int minLengthCandidate2,
    int minLengthMultiWordCandidate, int minLengthMultiWordCandidate2,
    int minLengthInsideMultiWordCandidate, int minLengthInsideMultiWordCandidate2,
    int minNGramLengthForDist2,
    boolean filterWhiteList, boolean filterPhonetic,
    boolean tokenizeResult,
    int maxNbSuggestions, boolean allSuggestionsMustAlwaysBeRetrieved);

  public static native String getTag();
  public static native String getFreqTag();
  public static native String getWhiteListTag();
  public static native String getBlackListTag();
  public static native String getPhonTag();

  /**
   * Leaves tokenizerResource, secondResource and spellCheckParameters null, so init falls back to
   * default parameters.
   */
  public SpellChecker(String name, String resource, String fields)
  {
    super(name, fields);
    this.resource = resource;
  }

  public void init(String name, String[] fields)
  {
    checkResource(this.resource);
    checkResource(this.tokenizerResource);
    // The default bundle is stored in the field, so a later init reuses the same object instead of
    // creating another.
    if (spellCheckParameters == null) {
      spellCheckParameters = new SpellCheckParameters();
    }
    // With the three-argument constructor, tokenizerResource and secondResource are still null
    // when they reach this call.
    init(name, this.resource, this.tokenizerResource, fields,
      spellCheckParameters.getMaxApprox(),
      spellCheckParameters.getInsertion(),
      spellCheckParameters.getDeletion(),
      spellCheckParameters.getSubstitution(),
      spellCheckParameters.getTransposition(),
      spellCheckParameters.getFirst(),
      spellCheckParameters.getBlank(),
      spellCheckParameters.getPhoneticDist(),
      spellCheckParameters.getMinLengthCandidate(),
      spellCheckParameters.getMinLengthCandidate2(),
      spellCheckParameters.getMinLengthMultiWordCandidate(),
      spellCheckParameters.getMinLengthMultiWordCandidate2(),
      spellCheckParameters.getMinLengthInsideMultiWordCandidate(),
      spellCheckParameters.getMinLengthInsideMultiWordCandidate2(),
      spellCheckParameters.getMinNGramLengthForDist2(),
      spellCheckParameters.isFilterWhiteList(),
      spellCheckParameters.isFilterPhonetic(),
      spellCheckParameters.isTokenizeResults(),
      spellCheckParameters.getMaxSuggestions(),
      spellCheckParameters.isAllSuggestionsMustAlwaysBeRetrieved(),
      this.secondResource);
  }


  public SpellChecker(String name, String resource, String fields, String tokenizerResource, 
          SpellCheckParameters spellCheckParameters, String secondResource)
  {
    super(name, fields);
    this.resource = resource;
    this.tokenizerResource = tokenizerResource;
    this.spellCheckParameters = spellCheckParameters;
    this.secondResource = secondResource;
  }

  /**
   * These public fields are read only when init runs, so any change must be made before init.
   */
  public String resource = null;
  public String tokenizerResource;
  public SpellCheckParameters spellCheckParameters = null;
  public String secondResource;
}
