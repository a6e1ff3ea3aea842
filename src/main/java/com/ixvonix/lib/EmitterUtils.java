package com.ixvonix.lib;

/**
 * Ends a single's emitter with an error.
 */
public final class EmitterUtils {
    private EmitterUtils() {}

    /** Sends a Throwable with the message to the emitter's observer. */
    public static void emitError(String message, SingleCreateEmitter emitter) {
        emitter.onError(new Throwable(message));
    }
}
