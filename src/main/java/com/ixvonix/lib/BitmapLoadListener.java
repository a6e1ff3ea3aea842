/*
 * Hides an image row's progress view once Glide's bitmap load for that row ends, whether it failed
 * or succeeded, without changing how Glide shows the result.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/** Hides an image row's progress view when its load ends, either way. */
public final class BitmapLoadListener implements RequestListener<Bitmap> {
    public final ImageItemHolder holder;
    public final int kind;

    public BitmapLoadListener(ImageItemHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        holder.progressView.setVisibility(View.GONE);
        // Returning false leaves the failure to Glide's normal handling, so the target still gets
        // its error callback.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        holder.progressView.setVisibility(View.GONE);
        // Returning false lets Glide put the bitmap into the target as usual.
        return false;
    }
}
