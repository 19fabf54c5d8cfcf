/*
 * Stand-in replacement for the maker's configuration registry com.dalvaza.bee, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.bee;

/**
 * Static access to the keys of GlobalBeegistry.
 */
public class Queen {
    private Queen() {
    }

    public static Object getKey(String key) throws KeyNotFoundException {
        Object value = GlobalBeegistry.instance().keys.get(key);
        if (value == null)
            throw new KeyNotFoundException(key);
        return value;
    }

    public static String getStringKey(String key) throws KeyNotFoundException {
        return getKey(key).toString();
    }

    /** Used by RuntimeUtils.setupEnv to publish configDir and configVersion. */
    public static void setKey(String key, Object value) {
        GlobalBeegistry.instance().keys.put(key, value);
    }
}
