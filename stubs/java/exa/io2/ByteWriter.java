/*
 * Stand-in replacement for the maker's platform library exa.io2, which can't be had.
 * The project only passes it on to native code, so it has no members.
 */
package exa.io2;

/** Something bytes are written to. */
public interface ByteWriter {
}
