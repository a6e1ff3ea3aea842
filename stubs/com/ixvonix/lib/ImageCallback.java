// Stand-in for the Vungle SDK's image-loaded callback.
package com.ixvonix.lib;

import android.graphics.Bitmap;

public interface ImageCallback {
    /** The image of url, or null when it could not be loaded. */
    void onImageLoaded(String url, Bitmap bitmap);
}
