package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The place a screen keeps for a banner ad. It follows its screen's lifecycle; this build serves
 * no banner into it, so it stays empty.
 */
public class AdContainer extends FrameLayout implements DefaultLifecycleObserver {
    public AdContainer(Context context) {
        super(context);
    }

    public AdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
