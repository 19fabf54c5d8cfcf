/*
 * Dictionary entry: the Resource whose allocate created the native data, and how many registered
 * instances share it.
 */
package com.dalvaza.mot.core;

class ResourceReference {
  ResourceReference(Resource resource, int refCount) {
    this.resource = resource;
    this.refCount = refCount;
  }

  final Resource resource;
  int refCount;
}
