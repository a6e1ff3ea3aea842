/*
 * Glide request listener that adds each successfully loaded model to a set shared with its
 * creator; failed loads add nothing, and neither callback consumes the event.
 */
package com.ixvonix.lib;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.Set;

/** Records in the shared set each picture address that has loaded into a row. */
public final class GifLoadListener implements RequestListener<Object> {
    public final GifItemHolder holder;
    public final Set<Object> loaded;
    public final int kind;

    public GifLoadListener(GifItemHolder holder, Set loaded, int kind) {
        this.holder = holder;
        this.loaded = loaded;
        this.kind = kind;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Object> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target<Object> target, DataSource dataSource, boolean isFirstResource) {
        // Adding a model already in the set changes nothing.
        loaded.add(model);
        // Returning false lets Glide still set the resource on its target.
        return false;
    }
}
