/*
 * Reads newline-terminated lines from a file stream through an 8192-byte buffer, with every read
 * and close serialised on the stream's monitor. readLine first looks for a newline in the bytes
 * already buffered and returns those directly. When none is there, it copies the leftovers into a
 * CharsetByteStream and keeps refilling until a newline turns up. close drops the buffer, and
 * later readLine calls treat that as closed.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buffer;
    public final Charset charset;
    public int bufferPos;
    public int bufferLimit;
    public final FileInputStream stream;

    /**
     * Only the charset equal to LineEncoding.SUPPORTED is accepted. A null charset throws
     * NullPointerException.
     */
    public LineReader(FileInputStream in, Charset charset) {
        if (charset == null) {
            throw null;
        } else if (!charset.equals(LineEncoding.SUPPORTED)) {
            throw new IllegalArgumentException("Unsupported encoding");
        } else {
            this.stream = in;
            this.charset = charset;
            this.buffer = new byte[8192];
        }
    }

    @Override
    public final void close() throws IOException {
        synchronized (this.stream) {
            // The null buffer marks the reader as closed, so a second close does not close the
            // stream again.
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }

    public final String readLine() throws IOException {
        synchronized (this.stream) {
            byte[] current = this.buffer;
            if (current != null) {
                // The buffer is refilled only once everything in it has been consumed. End of file
                // here throws EOFException instead of returning null.
                if (this.bufferPos >= this.bufferLimit) {
                    int length = this.buffer.length;
                    int read = this.stream.read(this.buffer, 0, length);
                    if (read != -1) {
                        this.bufferPos = 0;
                        this.bufferLimit = read;
                    } else {
                        throw new EOFException();
                    }
                }
                for (int pos = this.bufferPos; pos != this.bufferLimit; pos++) {
                    byte[] buf = this.buffer;
                    if (buf[pos] == 10) {
                        int end = pos;
                        int start = this.bufferPos;
                        // A carriage return is stripped only when it sits in the same buffer as
                        // the newline. For "ab\r\n" the line is "ab", and bufferPos moves to just
                        // past the newline.
                        if (pos != start) {
                            int beforeNewline = pos - 1;
                            // Drop a trailing carriage return before the newline.
                            if (buf[beforeNewline] == 13) {
                                end = beforeNewline;
                            }
                        }
                        String line = new String(buf, start, end - start, this.charset.name());
                        this.bufferPos = pos + 1;
                        return line;
                    }
                }
                // The leftover byte count plus 80 sets the accumulator's starting capacity.
                CharsetByteStream out = new CharsetByteStream(this, (this.bufferLimit - this.bufferPos) + 80);
                while (true) {
                    byte[] buf = this.buffer;
                    int start = this.bufferPos;
                    out.write(buf, start, this.bufferLimit - start);
                    // Setting bufferLimit to -1 first means that if the read throws, bufferPos is
                    // at least bufferLimit, so the next call starts with a fresh read.
                    this.bufferLimit = -1;
                    byte[] refill = this.buffer;
                    int length = refill.length;
                    int read = this.stream.read(refill, 0, length);
                    // Reaching end of file before a newline throws EOFException, and the partial
                    // line gathered so far is not returned.
                    if (read == -1) {
                        throw new EOFException();
                    }
                    this.bufferPos = 0;
                    this.bufferLimit = read;
                    int pos = 0;
                    while (pos != this.bufferLimit) {
                        byte[] scan = this.buffer;
                        if (scan[pos] == 10) {
                            int lineStart = this.bufferPos;
                            if (pos != lineStart) {
                                out.write(scan, lineStart, pos - lineStart);
                            }
                            this.bufferPos = pos + 1;
                            return out.toString();
                        }
                        pos++;
                    }
                }
            } else {
                throw new IOException("LineReader is closed");
            }
        }
    }
}
