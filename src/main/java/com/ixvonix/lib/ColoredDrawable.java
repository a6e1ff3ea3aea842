/*
 * Abstract Drawable base whose subclasses draw with one shared Paint, set up once as an
 * antialiased fill. setColor, setAlpha and setColorFilter all change that same Paint, so each one
 * affects every later draw.
 */
package com.ixvonix.lib;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

public abstract class ColoredDrawable extends Drawable {
    public final Paint paint = new Paint();

    public ColoredDrawable() {
        Paint paint = this.paint;
        Paint.Style style = Paint.Style.FILL;
        paint.setStyle(style);
        this.paint.setAntiAlias(true);
        this.paint.setColor(-5592406);
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, and it is reported whatever the paint's current alpha is.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
