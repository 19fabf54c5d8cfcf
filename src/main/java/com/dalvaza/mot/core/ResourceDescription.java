package com.dalvaza.mot.core;

/**
 * The key of a shared resource in ResourceDictionary: two descriptions are equal when their
 * identifiers are.
 */
class ResourceDescription {
  private final String identifier;

  public ResourceDescription(String identifier) {
    this.identifier = identifier;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ResourceDescription))
      return false;
    String other = ((ResourceDescription) o).identifier;
    return identifier == null ? other == null : identifier.equals(other);
  }

  @Override
  public int hashCode() {
    return identifier == null ? 0 : identifier.hashCode();
  }
}
