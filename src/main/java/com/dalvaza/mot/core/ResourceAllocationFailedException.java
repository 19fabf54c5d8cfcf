/*
 * Checked exception for a failed allocation, declared by Resource.allocate and passed out of
 * Resource.register; the constructors take a message, a cause, or both.
 */
package com.dalvaza.mot.core;

/**
 * This exception is raised when a resource allocation failed.
 */
public class ResourceAllocationFailedException extends Exception {

  private static final long serialVersionUID = 6818228262942230764L;

  public ResourceAllocationFailedException(String message) {
    super(message);
  }

  public ResourceAllocationFailedException(Throwable cause) {
    super(cause);
  }

  public ResourceAllocationFailedException(String message, Throwable cause) {
    super(message, cause);
  }

}
