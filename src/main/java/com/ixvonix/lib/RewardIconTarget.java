/*
 * A Glide target that sets a loaded bitmap on an image view and greys it out with a
 * zero-saturation filter unless the reward is unlocked.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts a loaded reward icon into its slot; while the reward is still locked the icon shows in
 * grey.
 */
public final class RewardIconTarget extends CustomTarget<Bitmap> {
    public final boolean unlocked;
    public final AppCompatImageView view;

    public RewardIconTarget(boolean unlocked, AppCompatImageView view) {
        this.unlocked = unlocked;
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        view.setImageBitmap(resource);
        // The filter is cleared when unlocked so a view that was grey before does not keep its
        // grey tint.
        if (unlocked) {
            view.clearColorFilter();
        } else {
            ColorMatrix grey = new ColorMatrix();
            // Saturation 0 maps every pixel to its luminance, keeping brightness but dropping
            // colour.
            grey.setSaturation(0f);
            view.setColorFilter(new ColorMatrixColorFilter(grey));
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
