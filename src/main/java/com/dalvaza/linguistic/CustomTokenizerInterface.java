/*
 * Subclasses add a tokenizer to a given pipe from key-value parameters and a processing mode.
 */
package com.dalvaza.linguistic;

import com.dalvaza.mot.core.MOTPipe;

import exa.bee.KeyValue;

import java.util.List;

public abstract class CustomTokenizerInterface {
    public abstract void addTokenizerInPipe(final List<KeyValue> parameters, MOTPipe pipe, ProcessingMode mode);
}
