/*
 * Stand-in replacement for the maker's platform library exa.bee, which can't be had.
 * Only the members the project calls.
 */
package exa.bee;

/** A configuration object with a public deep-copying clone(). */
public interface Cloneable extends java.lang.Cloneable {
    Object clone();
}
