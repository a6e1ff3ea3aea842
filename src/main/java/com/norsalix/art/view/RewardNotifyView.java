package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;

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
}
