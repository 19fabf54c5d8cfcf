package com.dalvaza.linguistic;

/** Defines which pipes are used when processing text. */
public enum ProcessingMode {
  /** Full processing pipe for text to be inserted in database. */
  INDEX,
  /** Reduced processing pipe for text to be searched in database. */
  QUERY,
  /** Depending on the real usage, QUERY or SUMMARY can be chosen. */
  SUMMARY;
}
