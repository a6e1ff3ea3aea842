/*
 * Glide request listener that hides the holder's loadingView (visibility 8, View.GONE) when an
 * image load either fails or succeeds. Both ids behave the same way. Every path returns false, so
 * Glide still goes on to put the resource or the error into the target itself.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class VisibilityHideListener implements RequestListener {
    public final int id;
    public final PreviewHolder holder;

    public VisibilityHideListener(PreviewHolder holder, int i) {
        this.id = i;
        this.holder = holder;
    }

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object obj, Target target, boolean z) {
        switch (id) {
            case 0:
                this.holder.loadingView.setVisibility(8);
                // Returning false leaves the error handling to Glide's normal path.
                return false;
            default:
                this.holder.loadingView.setVisibility(8);
                return false;
        }
    }

    @Override
    public final boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        switch (id) {
            case 0:
                // The resource is cast to Drawable but not used. A non-Drawable resource would
                // throw a ClassCastException here.
                Drawable drawable = (Drawable) obj;
                this.holder.loadingView.setVisibility(8);
                // Returning false lets Glide set the loaded resource on the target.
                return false;
            default:
                Drawable drawable2 = (Drawable) obj;
                this.holder.loadingView.setVisibility(8);
                return false;
        }
    }
}
