package com.ixvonix.lib;

/**
 * Contract for a store that records timestamped events and exposes its id and payload.
 */
public interface DataStore {
    byte[] getPayload();

    String getId();

    void record(long timestamp, String event);

    void reset();

    void flush();
}
