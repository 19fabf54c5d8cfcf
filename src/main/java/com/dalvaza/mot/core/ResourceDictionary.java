/*
 * Process-wide map from resource identifiers to an entry holding the allocating Resource and its
 * registration count. The map itself is unsynchronized; Resource.register and release hold this
 * instance's monitor across each lookup and update.
 */
package com.dalvaza.mot.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Resources are indexed either by lang and path or, if the path is null, lang and name.
 *
 */
class ResourceDictionary {

  /**
   * Created lazily under the class lock, so concurrent first calls get the same instance.
   */
  public static synchronized ResourceDictionary instance() {
    if (_instance == null)
      _instance = new ResourceDictionary();
    return _instance;
  }

  public ResourceReference get(Resource r)  throws ResourceNotFoundException {
    return _resources.get(new ResourceDescription(r.getIdentifier()));
  }

  /**
   * Always starts the count at 1 and replaces any entry with the same identifier.
   */
  public void add(Resource r)  throws ResourceNotFoundException {
    _resources.put(new ResourceDescription(r.getIdentifier()), new ResourceReference(r, 1));
  }

  public void remove(Resource r)  throws ResourceNotFoundException {
    _resources.remove(new ResourceDescription(r.getIdentifier()));
  }

  private Map<ResourceDescription, ResourceReference> _resources = new HashMap<ResourceDescription, ResourceReference>();
  private static ResourceDictionary _instance = null;
}
