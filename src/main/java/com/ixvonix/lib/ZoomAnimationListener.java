package com.ixvonix.lib;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Listens to a zoom of the painting; kind 9 (the hint zoom) shows its target view, when it has
 * one, once the zoom ends.
 */
public final class ZoomAnimationListener extends AnimatorListenerAdapter {
    public final Object target;
    public final int kind;

    public ZoomAnimationListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 9 && target instanceof View) {
            ((View) target).setVisibility(View.VISIBLE);
        }
    }
}
