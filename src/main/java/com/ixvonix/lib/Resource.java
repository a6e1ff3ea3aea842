package com.ixvonix.lib;

/**
 * A loaded value with the state of its load: status, the data when there is some, and a message
 * (the error's, on failure).
 */
public final class Resource {
    public final LoadState status;
    public final Object data;
    public final String message;

    public Resource(LoadState status, Object data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    /** Whether the load should be tried again when its screen comes back: it failed. */
    public boolean isPendingRefresh() {
        return status == LoadState.ERROR;
    }
}
