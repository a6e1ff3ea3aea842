// Stand-in for the Vungle SDK's VungleWebClient: keeps the web view it serves.
package com.vungle.ads.internal.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;


public class VungleWebClient extends WebViewClient {
    public WebView webView;

    public static void a(VungleWebClient client, WebView webView) {
        client.webView = webView;
    }
}
