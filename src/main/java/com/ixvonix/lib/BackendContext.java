package com.ixvonix.lib;

/** An event backend by name, with its optional extras and its priority. */
public final class BackendContext {
    public final String backendName;
    public final byte[] extras;
    public final DeliveryPriority priority;

    public BackendContext(String backendName, byte[] extras, DeliveryPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }
}
