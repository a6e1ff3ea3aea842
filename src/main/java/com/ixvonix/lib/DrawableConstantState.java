/*
 * Wraps a CachedDrawable as its constant state. newDrawable hands back that same stored instance
 * rather than building a new one, and no changing configurations are reported.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;

public final class DrawableConstantState extends Drawable.ConstantState {
    public final CachedDrawable state;

    public DrawableConstantState(CachedDrawable drawable) {
        this.state = drawable;
    }

    @Override
    public final int getChangingConfigurations() {
        return 0;
    }

    @Override
    public final Drawable newDrawable() {
        return state;
    }
}
