// Stand-in for ExoPlayer 2's ExoPlaybackException: only the members the app's copied player code
// calls.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class ExoPlaybackException extends PlaybackException implements Bundleable {
    public ExoPlaybackException(String message, Throwable cause, int errorCode) {
        super(message, cause, errorCode);
    }

    /** An error that was not expected, with its cause and error code. */
    public static ExoPlaybackException createForUnexpected(RuntimeException cause, int errorCode) {
        return new ExoPlaybackException("Unexpected runtime error", cause, errorCode);
    }

    /** Reads an error back from a bundle: its message and error code. */
    public static ExoPlaybackException a(Bundle bundle) {
        return new ExoPlaybackException(bundle.getString("message"), null, bundle.getInt("errorCode"));
    }
}
