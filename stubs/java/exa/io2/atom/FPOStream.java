/*
 * Stand-in replacement for the maker's platform library exa.io2.atom, which can't be had.
 * Only the members the project calls, plus writeRecord(), which the sort uses.
 */
package exa.io2.atom;

import exa.io2.fs.WormFS;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * An output stream of records. A record is a key and a value, each written as its length (a
 * 4-byte big-endian int) followed by its bytes.
 */
public class FPOStream {
    /** Buffer size of the files of this package when none is given. */
    static final int BUFFER_SIZE = 65536;

    private final DataOutputStream out;

    protected FPOStream(OutputStream out) {
        this.out = new DataOutputStream(out);
    }

    /** A new stream to path in fs. The file shows under path once committed or closed. */
    public static WFSOStream build(WormFS fs, String path) throws IOException {
        return new WFSOStream(fs, path, BUFFER_SIZE);
    }

    public void writeRecord(byte[] key, byte[] value) throws IOException {
        out.writeInt(key.length);
        out.write(key);
        out.writeInt(value.length);
        out.write(value);
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }
}
