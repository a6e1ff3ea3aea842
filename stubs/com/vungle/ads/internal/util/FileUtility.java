// Stand-in for the Vungle SDK's FileUtility: only its object-stream provider.
package com.vungle.ads.internal.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.UncheckedIOException;

public final class FileUtility {
    private FileUtility() {
    }

    /** Opens object streams on raw streams. */
    public interface ObjectInputStreamProvider {
        ObjectInputStream provideObjectInputStream(InputStream inputStream);
    }

    /** The default provider's step: a plain ObjectInputStream on the stream. */
    public static ObjectInputStream a(InputStream inputStream) {
        try {
            return new ObjectInputStream(inputStream);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
