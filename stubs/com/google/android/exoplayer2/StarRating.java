// Stand-in for ExoPlayer 2's StarRating: a number of stars out of a maximum.
package com.google.android.exoplayer2;

import android.os.Bundle;


public final class StarRating extends Rating {
    public final int maxStars;
    public final float starRating;

    public StarRating(int maxStars, float starRating) {
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    public static StarRating b(Bundle bundle) {
        return new StarRating(bundle.getInt("max_stars", 5), bundle.getFloat("star_rating", -1f));
    }
}
