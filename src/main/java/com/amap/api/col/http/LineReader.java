/*
 * Reads text lines from a byte stream through a reusable buffer, accepting only US-ASCII. Each
 * line ends at LF with a preceding CR dropped; a line that spans several buffer fills is gathered
 * in a growing byte stream. readLine and close lock on the stream, and close releases the buffer
 * so later reads fail.
 */
package com.amap.api.col.http;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    private final Charset charset;
    private int count;
    private byte[] buf;
    private int pos;
    private final InputStream in;
    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    /**
     * Uses an 8192-byte buffer; the charset must be US-ASCII.
     */
    public LineReader(InputStream inputStream, Charset charset) {
        this(inputStream, charset, 8192);
    }

    private void fillBuf() throws IOException {
        int read = in.read(buf, 0, buf.length);
        // End of stream throws EOFException, so a last line without LF is never returned.
        if (read == -1) throw new EOFException();
        pos = 0;
        count = read;
    }

    public final String readLine() throws IOException {
        synchronized (in) {
            int i;
            if (buf == null) {
                throw new IOException("LineReader is closed");
            }
            if (pos >= count) {
                fillBuf();
            }
            i = pos;
            while (i != count) {
                if (buf[i] == (byte) 10) {
                    // A CR just before the LF is dropped, so "ab\r\n" yields "ab"; an LF at pos
                    // gives an empty line.
                    int n = (i != pos && buf[i - 1] == (byte) 13) ? i - 1 : i;
                    String s = new String(buf, pos, n - pos, charset.name());
                    pos = i + 1;
                    return s;
                }
                i++;
            }
            // No LF among the buffered bytes, so the rest is collected here while more chunks are
            // read. The overridden toString drops one trailing CR, covering a CR at a chunk's end
            // whose LF starts the next chunk.
            final ByteArrayOutputStream out = new ByteArrayOutputStream((count - pos) + 80) {
                @Override
                public final String toString() {
                    final int length = ((this.count <= 0 || this.buf[this.count - 1] != (byte) 13) ? count : count - 1);
                    try {
                        return new String(this.buf, 0, length, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            while (true) {
                out.write(buf, pos, count - pos);
                // Marking the buffer consumed before refilling means that if fillBuf throws, the
                // next call refills instead of returning bytes already copied.
                count = -1;
                fillBuf();
                i = pos;
                while (i != count) {
                    if (buf[i] == (byte) 10) {
                        if (i != pos) {
                            out.write(buf, pos, i - pos);
                        }
                        pos = i + 1;
                        return out.toString();
                    }
                    i++;
                }
            }
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (in) {
            // A second close does nothing; after close, readLine throws IOException.
            if (buf != null) {
                buf = null;
                in.close();
            }
        }
    }

    private LineReader(InputStream inputStream, Charset charset, int n) {
        // throw null raises a NullPointerException.
        if (inputStream == null || charset == null) throw null;
        else if (!charset.equals(US_ASCII)) throw new IllegalArgumentException("Unsupported encoding");
        else {
            in = inputStream;
            this.charset = charset;
            buf = new byte[n];
        }
    }
}
