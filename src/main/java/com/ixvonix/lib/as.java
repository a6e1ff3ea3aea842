package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

/** An image loader's default request options: k, the error drawable; l, the fallback drawable. */
public final class as {
    public final Drawable k;
    public final Drawable l;

    public as(Drawable k, Drawable l) {
        this.k = k;
        this.l = l;
    }
}
