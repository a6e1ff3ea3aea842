// Stand-in for the Amazon Publisher Services SDK's DtbOmSdkSessionManager: the Open Measurement
// session of an ad's web view; none is measured here.
package com.amazon.device.ads;

import android.webkit.WebView;

public class DtbOmSdkSessionManager {
    /** The web view whose session was registered last. */
    public WebView adView;

    /** The manager's renamed register step: the web view becomes the session's ad view. */
    public static void i(DtbOmSdkSessionManager manager, WebView webView) {
        manager.adView = webView;
    }
}
