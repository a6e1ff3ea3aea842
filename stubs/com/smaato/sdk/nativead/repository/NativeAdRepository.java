// Stand-in for the Smaato SDK's NativeAdRepository: sets a native ad's image.
package com.smaato.sdk.nativead.repository;

import android.net.Uri;
import android.widget.ImageView;


public class NativeAdRepository {
    public static void s(NativeAdRepository repository, Uri uri, ImageView imageView) {
        imageView.setImageURI(uri);
    }
}
