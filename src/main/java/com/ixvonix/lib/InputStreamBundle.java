/*
 * Holds an array of streams alongside a long array of offsets, and closes the streams one by one
 * in array order.
 */
package com.ixvonix.lib;

import java.io.Closeable;
import java.io.InputStream;
import java.nio.charset.Charset;

/**
 * Wraps an array of InputStreams that must be closed together.
 */
public final class InputStreamBundle implements Closeable {

    public final InputStream[] streams;
    public final long[] offsets;

    public InputStreamBundle(InputStream[] streams, long[] offsets) {
        this.streams = streams;
        this.offsets = offsets;
    }

    @Override
    public final void close() {
        for (InputStream s : streams) {
            Closeable closeable = s;
            Charset charset = JC0.a;
            // Null entries are skipped.
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (RuntimeException e) {
                // A RuntimeException is rethrown at once and ends the loop, leaving streams later
                // in the array unclosed.
                throw e;
            } catch (Exception e2) {
                // Checked close failures are ignored.
            }
        }
    }
}
