/*
 * Stand-in replacement for the maker's configuration registry com.dalvaza.bee, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.bee;

/**
 * Thrown by Queen.getKey for a key that was never set.
 */
public class KeyNotFoundException extends Exception {
    private static final long serialVersionUID = 1L;

    public KeyNotFoundException(String key) {
        super("Key not found: " + key);
    }
}
