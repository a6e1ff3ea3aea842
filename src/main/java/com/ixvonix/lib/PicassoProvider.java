package com.ixvonix.lib;

import android.content.Context;

import com.squareup.picasso.Picasso;

/**
 * Builds one Picasso for the given context on first request and hands it out after.
 */
public final class PicassoProvider implements InstanceProvider {
    public final Context context;
    private Picasso picasso;

    public PicassoProvider(Context context) {
        this.context = context;
    }

    @Override
    public synchronized Object get() {
        if (picasso == null) {
            picasso = new Picasso.Builder(context).build();
        }
        return picasso;
    }
}
