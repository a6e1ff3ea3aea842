// Stand-in for the Unity Ads SDK's WebView and its renamed insets handler (a), which pads the
// view by the system bars.
package com.unity3d.services.core.webview;

import android.content.Context;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

public class WebView extends android.webkit.WebView {
    public WebView(Context context) {
        super(context);
    }

    public static WindowInsetsCompat a(WebView webView, View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
