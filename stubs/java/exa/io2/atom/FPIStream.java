/*
 * Stand-in replacement for the maker's platform library exa.io2.atom, which can't be had.
 * Only the members the project calls, plus readRecord(), which the sort uses.
 */
package exa.io2.atom;

import exa.io2.fs.WormFS;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/** An input stream of the records that an FPOStream writes. */
public class FPIStream {
    private final DataInputStream in;

    private FPIStream(InputStream in) {
        this.in = new DataInputStream(in);
    }

    public static FPIStream build(WormFS fs, String path) throws IOException {
        return build(fs, path, FPOStream.BUFFER_SIZE);
    }

    public static FPIStream build(WormFS fs, String path, int bufferSize) throws IOException {
        return new FPIStream(new BufferedInputStream(new FileInputStream(fs.file(path)), bufferSize));
    }

    /** The next record as {key, value}, or null at the end of the stream. */
    public byte[][] readRecord() throws IOException {
        int keyLength;
        try {
            keyLength = in.readInt();
        } catch (EOFException e) {
            return null;
        }
        byte[] key = new byte[keyLength];
        in.readFully(key);
        byte[] value = new byte[in.readInt()];
        in.readFully(value);
        return new byte[][] {key, value};
    }

    public void close() throws IOException {
        in.close();
    }
}
