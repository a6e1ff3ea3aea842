/*
 * Collects the bytes of one line and decodes them with the charset held by a LineReader, dropping
 * one trailing carriage return (byte 13) before decoding.
 */
package com.ixvonix.lib;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class CharsetByteStream extends ByteArrayOutputStream {
    public final LineReader charsetHolder;

    public CharsetByteStream(LineReader charsetHolder, int i) {
        super(i);
        this.charsetHolder = charsetHolder;
    }

    @Override // java.io.ByteArrayOutputStream
    public final String toString() {
        String str;
        int i = this.count;
        // Drop a trailing carriage return.
        if (i > 0) {
            int i2 = i - 1;
            // At most one byte is removed. A buffer of count 5 ending in 13, 13 decodes only its
            // first 4 bytes, so the earlier 13 stays in the text.
            if (this.buf[i2] == 13) {
                i = i2;
            }
        }
        try {
            str = new String(this.buf, 0, i, this.charsetHolder.charset.name());
        } catch (UnsupportedEncodingException e) {
            // The name comes from an existing Charset object, so the checked exception is rethrown
            // unchecked as an AssertionError.
            throw new AssertionError(e);
        }
        return str;
    }
}
