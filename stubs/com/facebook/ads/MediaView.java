// Stand-in for the Facebook Audience Network SDK's MediaView: the view a native ad shows its
// picture or video in. The stand-in has no media, so it stays an empty view.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** The media area of a native ad. */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }
}
