// Stand-in for the Smaato SDK's VastElementView: shows an element's content.
package com.smaato.sdk.video.vast.widget.element;

import android.content.Context;
import android.webkit.WebView;


public class VastElementView extends WebView {
    public VastElementView(Context context) {
        super(context);
    }

    /** Loads the element's HTML. */
    public static void g(VastElementView view, String html) {
        view.loadData(html, "text/html", "UTF-8");
    }
}
