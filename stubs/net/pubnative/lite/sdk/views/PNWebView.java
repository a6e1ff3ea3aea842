// Stand-in for the PubNative (HyBid) SDK's PNWebView: the ad's web view.
package net.pubnative.lite.sdk.views;

import android.content.Context;
import android.webkit.WebView;

public class PNWebView extends WebView {
    public PNWebView(Context context) {
        super(context);
    }
}
