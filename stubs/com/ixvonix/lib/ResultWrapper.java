// Stand-in for Fetch2's Error (renamed ResultWrapper): only the error the app's copied code reports.
package com.ixvonix.lib;

public enum ResultWrapper {
    ENQUEUE_NOT_SUCCESSFUL
}
