/*
 * Stand-in replacement for the maker's platform library exa.io2, which can't be had.
 * Only the members the project calls.
 */
package exa.io2;

import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** A ByteWriter to a file, which is created or emptied on construction. */
public class FileByteWriter implements ByteWriter {
    private final OutputStream out;

    public FileByteWriter(String path) throws IOException {
        out = new BufferedOutputStream(new FileOutputStream(path));
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }
}
