package com.dalvaza.mot.components;

/**
 * Naive Bayes Categorizer
 *
 * The Bayes Categorizer analyzes textual information to determine the most likely
 * category displayed by this field. This component extracts then adds semantic
 * information into annotations.
 *
 * Mandatory training of the categorizer is required prior to its use:
 *
 * - First add training texts to be processed with the BayesCategorizerBuilder.
 * - Run a MOT pipe containing some Categorizer
 * - Add class to the CategorizerBuilder, then documents
 * - Run the compile method to generate the resources
 *
 * Classification of new texts is then possible by putting the generated resources
 * into a MOT pipe containing a Categorizer and passing sequences into texts
 */
public class BayesCategorizer extends Categorizer {

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }


  /**
   * Constructor, with some parameters...
   * @param name The name of the component instance
   * @param resource The resource collection to use (see BayesCategorizerResource)
   * @param fields The CSV list of fields to browse
   * @param minKeywords
   * @param maxCategories
   * @param minTrustLevel
   * @param annotationName The name of the annotations added by the component
   */
  public BayesCategorizer(String name, String resource, String fields,
      int minKeywords, int maxCategories, int minTrustLevel,
      String annotationName, boolean addAnnotationsOnMatchedKeywords) {
    // Every setting is stored in Categorizer fields and read again at init, so changes made before
    // init take effect.
    super(name, resource, fields, minKeywords, maxCategories, minTrustLevel,
        annotationName, addAnnotationsOnMatchedKeywords);
  }


  /**
   * Initialization method
   * @param name The name of the instance of categorizer
   * @param fields The CSV list of fields to browse
   */
  public void init(String name, String[] fields) {
    // The resource name is checked before any native call.
    checkResource(resource);
    // The argument order differs from the constructor: fields comes before
    // addAnnotationsOnMatchedKeywords.
    init(name, resource, minKeywords, maxCategories,
        minTrustLevel, annotationName, fields, addAnnotationsOnMatchedKeywords);
  }
  private native void init(String name, String resource, int minKeywords, int maxCategories,
      int minTrustLevel, String annotationName, String[] fields, boolean addAnnotationsOnMatchedKeywords);


  /**
   * Finalizer
   */
  protected native void finalize();


}
