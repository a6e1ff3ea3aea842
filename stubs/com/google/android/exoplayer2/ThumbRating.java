// Stand-in for ExoPlayer 2's ThumbRating: thumbs up or down.
package com.google.android.exoplayer2;

import android.os.Bundle;


public final class ThumbRating extends Rating {
    public final boolean isThumbsUp;

    public ThumbRating(boolean isThumbsUp) {
        this.isThumbsUp = isThumbsUp;
    }

    public static ThumbRating b(Bundle bundle) {
        return new ThumbRating(bundle.getBoolean("is_thumbs_up", false));
    }
}
