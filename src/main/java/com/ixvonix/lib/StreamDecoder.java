package com.ixvonix.lib;

import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes data from an {@link InputStream} to produce a new {@link InputStream} of decoded data.
 */
public abstract class StreamDecoder {
    public final Class<?>[] supportedTypes;

    /**
     * Constructor for {@link StreamDecoder}.
     *
     * @param supportedTypes the types handled by this decoder.
     */
    public StreamDecoder(Class<?>... supportedTypes) {
        // The varargs array is stored as given, so a caller that passes its own array shares it
        // with this decoder.
        this.supportedTypes = supportedTypes;
    }

    /**
     * @param fileType   A string describing the type of the data.
     * @param stream     An input stream containing the data to decode.
     * @param dataLength Data size in bytes.
     * @param metadata   Metadata.
     * @param buffer     Buffer.
     * @return A new {@link InputStream}
     * @throws IOException If the given stream cannot be read.
     */
    public abstract InputStream decode(String fileType, InputStream stream, long dataLength, Metadata2 metadata, byte[] buffer) throws IOException;

    /**
     * @param metadata Metadata.
     * @return Metadata object for the given metadata; {@code null} by default.
     * @throws IOException If the metadata cannot be read.
     */
    public Object getMetadata(Metadata2 metadata) throws IOException {
        // Subclasses with no metadata can keep this default.
        return null;
    }
}
