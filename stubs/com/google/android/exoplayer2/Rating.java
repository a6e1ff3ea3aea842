// Stand-in for ExoPlayer 2's Rating: its renamed reader (a) picks the kind saved under "rating_type".
package com.google.android.exoplayer2;

import android.os.Bundle;


public abstract class Rating implements Bundleable {
    public static Rating a(Bundle bundle) {
        return bundle.getInt("rating_type", -1) == 3 ? ThumbRating.b(bundle) : StarRating.b(bundle);
    }
}
