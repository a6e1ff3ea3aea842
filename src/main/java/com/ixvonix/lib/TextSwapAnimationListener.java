/*
 * Animator listener for swapping text between two TextViews inside owner oN. On start, the
 * incoming view is made visible but fully transparent. On end, owner.n receives finalButtonState
 * and owner.l is cleared. The outgoing view is hidden, and the incoming view has its offset and
 * opacity reset. Either view may be null, and each step touching a view is skipped when that view
 * is null.
 */
package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.TextView;

public final class TextSwapAnimationListener extends AnimatorListenerAdapter {
    public final oN this$0;
    public final int val$swapType;
    public final TextView val$outView;
    public final TextView val$inView;
    public final int val$finalButtonState;

    public TextSwapAnimationListener(oN owner, int finalButtonState, TextView outView, int swapType, TextView inView) {
        this.this$0 = owner;
        this.val$finalButtonState = finalButtonState;
        this.val$outView = outView;
        this.val$swapType = swapType;
        this.val$inView = inView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The state is committed only when the animation ends, not when it starts.
        this.this$0.n = this.val$finalButtonState;
        this.this$0.l = null;
        TextView textView = this.val$outView;
        if (textView != null) {
            textView.setVisibility(View.INVISIBLE);
            // Clearing owner.r applies only for swapType 1, and only when an outgoing view exists.
            if (this.val$swapType == 1) {
                oN owner = this.this$0;
                TextView captionView = owner.r;
                if (captionView != null) {
                    captionView.setText(null);
                }
            }
        }
        TextView inView = this.val$inView;
        if (inView != null) {
            // Resets the animated translation and alpha to their resting values, so the view stays
            // correct even if the animation was cancelled partway.
            inView.setTranslationY(0.0f);
            inView.setAlpha(1.0f);
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        TextView textView = this.val$inView;
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            // Starts at alpha 0 so the incoming text can fade in from invisible.
            textView.setAlpha(0.0f);
        }
    }
}
