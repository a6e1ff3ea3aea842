// Stand-in for the Smaato SDK's RendererHelper: only its click helper.
package com.smaato.sdk.nativead.view;

import android.view.View;

public class RendererHelper {
    /** A view was clicked: runs the action bound to it. */
    public static void b(View view, Runnable action) {
        action.run();
    }
}
