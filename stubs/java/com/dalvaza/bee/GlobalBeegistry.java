/*
 * Stand-in replacement for the maker's configuration registry com.dalvaza.bee, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.bee;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide key/value store of the configuration. Queen reads and writes the same keys,
 * e.g. configDir and configVersion set by RuntimeUtils.setupEnv.
 */
public class GlobalBeegistry {
    private static final GlobalBeegistry INSTANCE = new GlobalBeegistry();

    final Map<String, Object> keys = new ConcurrentHashMap<String, Object>();

    private GlobalBeegistry() {
    }

    public static GlobalBeegistry instance() {
        return INSTANCE;
    }

    public boolean hasKey(String key) {
        return keys.containsKey(key);
    }
}
