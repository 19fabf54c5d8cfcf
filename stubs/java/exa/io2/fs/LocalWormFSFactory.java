/*
 * Stand-in replacement for the maker's platform library exa.io2.fs, which can't be had.
 * Only the members the project calls.
 */
package exa.io2.fs;

/** Opens a WormFS on a local directory. */
public class LocalWormFSFactory {
    /** The directory is not created here: the callers create it. */
    public static WormFS get(String dir) {
        return new WormFS(dir);
    }
}
