package com.ixvonix.lib;

/**
 * A loaded value with the state of its load: status, the data when there is some, and a message
 * (the error's, on failure). It is a ThemeResult, the name the Kotlin and the list observers read
 * it under.
 */
public final class Resource extends ThemeResult {

    public Resource(LoadState status, Object data, String message) {
        super(status, data, message);
    }

    /** Whether the load should be tried again when its screen comes back: it failed. */
    public boolean isPendingRefresh() {
        return status == LoadState.ERROR;
    }
}
