/*
 * Stand-in replacement for the maker's platform library exa.io2.fs, which can't be had.
 * Only what WormFS.commitAtoms needs.
 */
package exa.io2.fs;

import java.io.IOException;

/** One unit written to a WormFS, made visible at once by WormFS.commitAtoms. */
public interface WormFSAtom {
    /** Makes what was written visible under its path. Committing twice does nothing more. */
    void commit() throws IOException;
}
