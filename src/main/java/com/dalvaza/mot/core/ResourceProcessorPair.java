/*
 * Public mutable pair of lists; the two-argument constructor starts each list with one element,
 * and the empty constructor leaves both lists empty.
 */
package com.dalvaza.mot.core;

import java.util.ArrayList;
import java.util.List;

public class ResourceProcessorPair {
  public ResourceProcessorPair() {
  }

  public ResourceProcessorPair(Resource resource, Processor converter) {
    resources.add(resource);
    processors.add(converter);
  }

  public List<Resource> resources = new ArrayList<Resource>();
  public List<Processor> processors  = new ArrayList<Processor>();
}
