/*
 * Wraps a byte array as a ContentBody whose bytes are the array itself and whose length is taken
 * once at construction; a null source falls back to ContentSources.defaultSource.
 */
package com.ixvonix.lib;

public final class ByteArrayContent extends ContentBody {
    public final Object data;

    public final ContentSource source;

    public final long length;

    public ByteArrayContent(ContentSource source, Object data) {
        this.data = data;
        if (source == null) {
            source = ContentSources.defaultSource;
        }
        this.source = source;
        // The cast requires data to be a byte array, so other objects throw ClassCastException and
        // null throws NullPointerException here.
        this.length = ((byte[]) data).length;
    }

    @Override
    public final byte[] getBytes() {
        return (byte[]) this.data;
    }

    @Override
    public final Long getLength() {
        return Long.valueOf(this.length);
    }

    @Override
    public final ContentSource getSource() {
        return this.source;
    }
}
