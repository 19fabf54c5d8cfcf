/*
 * Stand-in replacement for the maker's platform library exa.io2.fs, which can't be had.
 * Only the members the project calls.
 */
package exa.io2.fs;

/** Opens a WormFS. The only kind here is a local directory. */
public class WormFSFactory {
    public static WormFS get(String dir) {
        return LocalWormFSFactory.get(dir);
    }
}
