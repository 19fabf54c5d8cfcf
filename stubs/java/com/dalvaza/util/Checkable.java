/*
 * Stand-in replacement for the maker's platform library com.dalvaza.util, which can't be had.
 * Only the members the project calls.
 */
package com.dalvaza.util;

/**
 * A configuration object that validates itself. A failure throws a TypedException whose message
 * starts with errorContext; deep means the children are checked too.
 */
public interface Checkable {
    void check(boolean deep, String errorContext) throws TypedException;
}
