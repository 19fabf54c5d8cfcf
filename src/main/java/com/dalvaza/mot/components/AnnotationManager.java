package com.dalvaza.mot.components;

import com.dalvaza.mot.core.Processor;

/**
 * Annotation Manager Component
 */
public class AnnotationManager extends Processor {

  static {
    System.loadLibrary("jnicomexaleadmotcomponents");
  }


  /**
   * Instance resource
   *
   * @see com.dalvaza.mot.components.AnnotationManagerResource
   */
  public String resource = null;

  /**
   * When true, an operation that cannot apply is skipped instead of failing
   */
  public boolean ignoreInvalidOperations = false;


  /**
   * Constructor
   * @param name The name of the component
   * @param resource The resource (AnnotationManagerResource) to be used by this instance
   * @param fields The list of fields to browse (comma separated)
   */
  public AnnotationManager(String name, String resource, String fields) {
    super(name, fields);

    // Force protected resource
    this.resource = resource;
  }


  /**
   * Initialization method
   * @param name The name of the component
   * @param fields The list of fields that must be browsed by the instance (comma separated)
   * @throws ResourceNotFoundException if the resource is not found
   */
  public void init(String name, String[] fields) {
    // The check runs before native init. Only the resource name string, not a Resource object, is
    // handed to native code.
    checkResource(resource);
    // Uses the resource field as it stands at init, not necessarily the constructor value.
    init(name, resource, fields, ignoreInvalidOperations);
  }
  protected native void init(String name, String resource, String[] fields, boolean ignoreInvalidOperations);


  /**
   * Finalizer
   */
  protected native void finalize();

}
