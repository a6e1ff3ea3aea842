// Stand-in for the AppLovin SDK's ImageViewUtils: sets a loaded bitmap on an image view.
package com.applovin.impl.sdk.utils;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;


import com.applovin.impl.sdk.k;

public final class ImageViewUtils {
    /** Shows the bitmap in the view. */
    public static void g(k sdk, Bitmap bitmap, ImageView imageView) {
        imageView.setImageBitmap(bitmap);
    }

    /** Shows the image at the uri in the view. */
    public static void e(String url, k sdk, ImageView imageView, Uri uri) {
        imageView.setImageURI(uri);
    }
}
