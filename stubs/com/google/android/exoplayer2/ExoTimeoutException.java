// Stand-in for ExoPlayer 2's ExoTimeoutException: an operation that took too long, by its kind.
package com.google.android.exoplayer2;

public final class ExoTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        super("Player operation timed out");
        this.timeoutOperation = timeoutOperation;
    }
}
