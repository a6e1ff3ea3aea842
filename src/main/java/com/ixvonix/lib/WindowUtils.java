package com.ixvonix.lib;

import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * Window set-up shared by the app's dialogs.
 */
public final class WindowUtils {

    /**
     * Fills the window's background with the given colour (0 is transparent, so only the
     * dialog's own layout shows) and asks for the given window feature (1 is no title).
     */
    public static void setup(int backgroundColor, Window window, int feature) {
        window.setBackgroundDrawable(new ColorDrawable(backgroundColor));
        window.requestFeature(feature);
    }
}
