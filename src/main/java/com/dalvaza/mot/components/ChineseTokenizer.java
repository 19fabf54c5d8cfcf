package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Converter;

/**
 * Defines a Chinese tokenizer.
 */
public class ChineseTokenizer extends Converter {

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }


  /**
   * The resource associated to this instance
   * @see com.dalvaza.mot.components.ChineseTokenizerResource
   */
  public String tokenizerResource;


  /**
   * Whether to add simplified chinese tags to text with traditional chinese
   */
  public boolean addSimplified;


  /**
   * Constructor
   * @param name The name of the component instance
   * @param resource The resource to be used (not used after initialization)
   * @param tokenizerResource The tokenizer resource provider
   * @param addSimplified Add Simplified Chinese annotations
   */
  public ChineseTokenizer(String name, String resource,
      String tokenizerResource, boolean addSimplified) {
    // Default resource: this
    super(name, resource);
    // Stored, not used directly; it is read when init runs.
    this.tokenizerResource = tokenizerResource;
    this.addSimplified = addSimplified;
  }


  /**
   * Initialization method
   * @param name The name of the component instance
   * @param resource The resource used to convert, not used any further
   * @throws ResourceNotFoundException If the given resource is not found
   */
  public void init(String name, String resource) {
    // resource is passed third, after tokenizerResource, in the position the native method names
    // resourceName. addSimplified is read from the field at this point.
    init(name, tokenizerResource, resource, addSimplified);
  }


  /**
   * Initialization method, passes everything to native code
   *
   * @see com.dalvaza.linguistic.tokenizers.tokenizer.tools.BasicChineseTokenizer
   */
  private native void init(String name, String tokenizerResource, String resourceName,
      boolean addSimplified);


  /**
   * Finalizer
   */
  protected native void finalize();


  /**
   * Returns the tag used to describe simplified chinese
   */
  public static native String getSimplifiedTag();
}
