// Stand-in for the Smaato SDK's LinkHandler: no link is opened here, so the failure step runs.
package com.smaato.sdk.core.linkhandler;

public class LinkHandler {
    /** The renamed open-link step. */
    public static void d(LinkHandler handler, String url, Runnable onSuccess, Runnable onFailure) {
        if (onFailure != null) {
            onFailure.run();
        }
    }
}
