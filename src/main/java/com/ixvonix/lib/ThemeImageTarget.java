/*
 * Puts a bitmap loaded through Glide into the theme page's banner; the target holds the page's
 * activity and a kind that is stored here but not read.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norsalix.art.activity.ThemeDetailActivity;

/** Puts a loaded picture of the theme page in place: kind 1 is the banner. */
public final class ThemeImageTarget extends CustomTarget<Bitmap> {
    public final ThemeDetailActivity activity;
    public final int kind;

    public ThemeImageTarget(ThemeDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        AppCompatImageView banner = activity.ivBanner;
        // The banner view may be null, for example before the page's views are set; the bitmap is
        // then dropped.
        if (banner != null) {
            banner.setImageBitmap(resource);
        }
    }

    /**
     * Nothing is cleared here, so the banner keeps the last bitmap set on it.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
