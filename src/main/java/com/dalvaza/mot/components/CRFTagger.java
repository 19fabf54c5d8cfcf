package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Named Entity Recognizer
 *
 * This component uses CRF (Conditional Random Fields) to recognize named entities.
 * It will add annotations on text, this annotation will be on the form start/end:Type.
 * It has been designed to tag all the Entities that were given as input for the trainer.
 *
 * For use, please refer to the following Javadoc:
 * @see CRFTrainer
 * @see CRFResource
 * @see CRFCPGenerator
 */
public class CRFTagger extends Processor {

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }


  /**
   * Instance resource
   *
   * @see com.dalvaza.mot.components.CRFResource
   */
  public String resource = null;

  /**
   * Read only at init, so it must be changed before init to have any effect.
   */
  public int sentenceMaxSize = 100;

  /**
   * Constructor
   * @param name The name of the component instance
   * @param resource The resource to use
   * @param fields The list of fields to browse (comma separated)
   */
  public CRFTagger(String name, String resource, String fields) {
    // Default setup
    super(name, fields);
    this.resource = resource;
  }


  /**
   * Initialization method
   * @throws ResourceNotFoundException if the resource is not found
   */
  public void init(String name, String[] fields) {
    checkResource(resource);
    // The resource name and sentenceMaxSize are taken from the fields at init time, not at
    // construction.
    init(name, resource, sentenceMaxSize, fields);
  }
  protected native void init(String name, String resource, int sentenceMaxSize, String[] fields);


  /**
   * Finalizer
   */
  protected native void finalize();


  /**
   * Return the annotation tag associated with the tagger results
   */
  public static native String getTag();
}
