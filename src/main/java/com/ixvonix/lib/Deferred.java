/*
 * Awaitable result: suspend on await, or read the completed value or its failure.
 */
package com.ixvonix.lib;

public interface Deferred extends ContinuationOwner {
    Object await(Continuation2 continuation);

    Object getCompleted();

    Throwable getCompletionExceptionOrNull();
}
