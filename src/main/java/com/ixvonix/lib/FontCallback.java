/*
 * Receives the outcome of a font lookup: either a failure code or a loaded typeface.
 */
package com.ixvonix.lib;

import android.graphics.Typeface;

public abstract class FontCallback {
    public abstract void onFontRetrievalFailed(int i);

    public abstract void onFontRetrieved(Typeface typeface, boolean z);
}
