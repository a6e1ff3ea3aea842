// Stand-in for Fetch2's url helpers: which urls its local file server serves.
package com.ixvonix.lib;

public final class UrlUtils {
    private UrlUtils() {
    }

    /** Urls of Fetch2's local file server ("fetchlocal://host:port/..."), which need no network. */
    public static boolean isLocalServerUrl(String url) {
        return url != null && url.startsWith("fetchlocal://");
    }
}
