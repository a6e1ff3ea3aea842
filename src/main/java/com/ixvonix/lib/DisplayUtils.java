package com.ixvonix.lib;

import android.content.res.Resources;

/**
 * Screen unit conversions.
 */
public final class DisplayUtils {

    /** dp to pixels at the screen's density. */
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
