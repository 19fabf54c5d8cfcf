/*
 * Subclasses build a resource-processor pair from key-value parameters, a destination directory
 * and a name, possibly throwing ResourceNotFoundException.
 */
package com.dalvaza.linguistic;

import com.dalvaza.mot.core.ResourceNotFoundException;
import com.dalvaza.mot.core.ResourceProcessorPair;

import exa.bee.KeyValue;

import java.util.List;

public abstract class CustomSemanticProcessorInterface {
    public abstract ResourceProcessorPair build(final List<KeyValue> parameters, String destdir, String name) throws ResourceNotFoundException;
}
