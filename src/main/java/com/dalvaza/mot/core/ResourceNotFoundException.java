package com.dalvaza.mot.core;

import java.io.FileNotFoundException;

/**
 * This exception is raised when a resource path does not exists or cannot be found.
 *
 */
public class ResourceNotFoundException extends FileNotFoundException {

  private static final long serialVersionUID = 5527408750855032135L;

  /**
   * As a FileNotFoundException, this is also caught by IOException handlers.
   */
  public ResourceNotFoundException(String message) {
    super(message);
  }

}
