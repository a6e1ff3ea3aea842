// Stand-in for the Smaato SDK's RichMediaWebView: the rich media ad's web view.
package com.smaato.sdk.richmedia.widget;

import android.content.Context;
import android.webkit.WebView;

public class RichMediaWebView extends WebView {
    public RichMediaWebView(Context context) {
        super(context);
    }
}
