/*
 * Maps tokenization configuration names to configurations, and supplies the name to use when a
 * caller gives none.
 */
package com.dalvaza.linguistic;

import com.dalvaza.linguistic.v10.TokenizationConfig;

public interface TokenizationConfigResolver {
    public abstract String getDefaultName();

    public abstract TokenizationConfig get(String motConfigName);
}
