package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A notice laid over a screen to tell the user of a reward or a thank-you; the layout gives its
 * text and the screen shows and hides it.
 */
public class RewardNotifyView extends AppCompatTextView {
    public RewardNotifyView(Context context) {
        super(context);
    }

    public RewardNotifyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The default card's icon and background, shown while no card image is loaded. */
    public View defaultIconView;
    public View defaultBackgroundView;
    /** Where the event card's image is loaded. */
    public ImageView cardImageView;

    /** Shows how many cards the reward gives. */
    public void setCardCountText(int count) {
        setText(String.valueOf(count));
    }
}
