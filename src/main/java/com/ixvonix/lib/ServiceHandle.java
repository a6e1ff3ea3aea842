package com.ixvonix.lib;

/**
 * A service that is let go of when it is no longer needed.
 */
public interface ServiceHandle {
    /** Frees what the service holds. */
    void release();

    /** Stops the service. */
    void shutdown();
}
