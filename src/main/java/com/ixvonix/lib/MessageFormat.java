package com.ixvonix.lib;

/** The errors thrown when subscribing an Rx chain fails. */
public final class MessageFormat {
    /** A NullPointerException with the message, caused by the failure. */
    public static NullPointerException wrapFailure(Throwable failure, String message, Throwable cause) {
        NullPointerException npe = new NullPointerException(message);
        npe.initCause(cause);
        return npe;
    }

    /** Same as wrapFailure; the first two arguments are the failure and its cause. */
    public static NullPointerException wrapFailureWithCause(Throwable failure, Throwable cause, String message, Throwable thrown) {
        return wrapFailure(failure, message, cause);
    }

    /** Ends the emitter with an error of the message. */
    public static void emitError(String message, SingleCreateEmitter emitter) {
        emitter.onError(new Throwable(message));
    }
}
