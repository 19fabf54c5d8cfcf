/*
 * Stand-in replacement for the maker's platform library exa.io2.fs, which can't be had.
 * Only the members the project calls, plus file(), which the streams use to find their files.
 */
package exa.io2.fs;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

/**
 * A write-once store over a local directory. Paths such as "/words/merged" are relative to that
 * directory; a file written through a stream shows under its path once committed or closed.
 */
public class WormFS {
    private final File root;

    WormFS(String dir) {
        this.root = new File(dir);
    }

    /** The local file behind a path of this store. */
    public File file(String path) {
        return new File(root, path);
    }

    /** Makes the files written through these atoms visible under their paths. */
    public void commitAtoms(WormFSAtom[] atoms) throws IOException {
        for (WormFSAtom atom : atoms) {
            atom.commit();
        }
    }

    /** Removes a file, or a directory with everything under it. */
    public void unlink(String path) throws IOException {
        FileUtils.forceDelete(file(path));
    }
}
