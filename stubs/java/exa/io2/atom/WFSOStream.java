/*
 * Stand-in replacement for the maker's platform library exa.io2.atom, which can't be had.
 * Only the members the project calls, plus what WormFS.commitAtoms needs.
 */
package exa.io2.atom;

import exa.io2.fs.WormFS;
import exa.io2.fs.WormFSAtom;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.apache.commons.io.FileUtils;

/**
 * An FPOStream to a file of a WormFS. It writes to "<path>.part", which is renamed to path on
 * commit or close, whichever comes first.
 */
public class WFSOStream extends FPOStream implements WormFSAtom {
    private final File file;
    private boolean committed = false;

    WFSOStream(WormFS fs, String path, int bufferSize) throws IOException {
        // openOutputStream also creates the missing parent directories.
        super(new BufferedOutputStream(FileUtils.openOutputStream(part(fs.file(path))), bufferSize));
        this.file = fs.file(path);
    }

    private static File part(File file) {
        return new File(file.getPath() + ".part");
    }

    @Override
    public void commit() throws IOException {
        if (!committed) {
            flush();
            Files.move(part(file).toPath(), file.toPath());
            committed = true;
        }
    }

    @Override
    public void close() throws IOException {
        commit();
        super.close();
    }
}
