/*
 * Forwards a Drawable's callbacks to the painter that hosts it. Invalidation raises a counter and
 * refreshes the intrinsic size. Scheduling and unscheduling go to a handler taken from a lazy
 * holder.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;

public final class DrawableCallbackBridge implements Drawable.Callback {

    public final DrawableHostPainter host;

    public DrawableCallbackBridge(DrawableHostPainter host) {
        this.host = host;
    }

    @Override
    public final void invalidateDrawable(Drawable d) {
        NullChecks.checkParameter(d, "d");
        DrawableHostPainter host = this.host;
        // Each invalidation stores a count one higher than before, so anything that reads the
        // count sees a change on every redraw request.
        host.invalidateCount.setValue(((Number) host.invalidateCount.getValue()).intValue() + 1);
        Object mainHandler = DrawableHandlers.mainHandler;
        Drawable drawable = host.drawable;
        // A drawable reports a negative width or height when it has no intrinsic size. In that
        // case Size.c is stored in place of a packed width and height.
        long packedValue = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0 ? SizeKt.a(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()) : Size.c;
        host.intrinsicSize.setValue(new Size(packedValue));
    }

    @Override
    public final void scheduleDrawable(Drawable d, Runnable what, long timeInMillis) {
        NullChecks.checkParameter(d, "d");
        NullChecks.checkParameter(what, "what");
        ((Handler) ((LazyHolder) DrawableHandlers.mainHandler).getValue()).postAtTime(what, timeInMillis);
    }

    @Override
    public final void unscheduleDrawable(Drawable d, Runnable what) {
        NullChecks.checkParameter(d, "d");
        NullChecks.checkParameter(what, "what");
        ((Handler) ((LazyHolder) DrawableHandlers.mainHandler).getValue()).removeCallbacks(what);
    }
}
