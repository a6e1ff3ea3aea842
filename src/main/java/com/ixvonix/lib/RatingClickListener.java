package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * A tap on one of RateUsDialog's choices: 0 bad, 1 good, 2 excellent. Selects it for submit.
 */
public final class RatingClickListener implements View.OnClickListener {
    public final RateUsDialog dialog;
    public final FragmentActivity activity;
    public final int rating;

    public RatingClickListener(RateUsDialog dialog, FragmentActivity activity, int rating) {
        this.dialog = dialog;
        this.activity = activity;
        this.rating = rating;
    }

    @Override
    public void onClick(View view) {
        dialog.selectedIndex = rating;
        dialog.selectRating(rating);
    }
}
