// Stand-in for the Vungle SDK's ImageLoader: no images are fetched here, so each request is told
// it got none.
package com.vungle.ads.internal.util;

import com.ixvonix.lib.ImageCallback;

import kotlin.jvm.functions.Function2;

public class ImageLoader {
    /** The renamed display step: onLoaded hears the path and no bitmap. */
    public static void b(String path, Function2 onLoaded) {
        onLoaded.invoke(path, null);
    }

    /** The renamed load step: the callback hears the url and no bitmap. */
    public static void a(ImageCallback callback, String url) {
        callback.onImageLoaded(url, null);
    }
}
