package com.dalvaza.mot.qrewrite;

/**
 * This exception is thrown when the synonyms XML contains an illegal element.
 */
public class InvalidSynonymSetException extends Exception {

  /**
   * Constructor.
   * 
   * @param message
   *          the error message
   */
  public InvalidSynonymSetException(String message) {
    super(message);
  }

  /**
   * Fixed serial version ID, so serialized instances stay readable after recompiling.
   */
  private static final long serialVersionUID = 7870550153301336979L;
}
