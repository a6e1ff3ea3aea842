/*
 * Positions a TabLayout indicator drawable for a transition fraction f between a start view and an
 * end view. It keeps the drawable's current top and bottom and changes only its horizontal bounds
 * and, for kinds other than 0, its alpha.
 */
package com.ixvonix.lib;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Moves the tab indicator drawable between two tabs: kind 0 stretches it, any other kind fades it.
 */
public final class TabIndicatorAnimator extends zI {

    public final int kind;

    public TabIndicatorAnimator(int i) {
        super(23);
        this.kind = i;
    }

    @Override
    public final void X(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        switch (this.kind) {
            case 0:
                RectF viewBounds = zI.m(tabLayout, view);
                RectF viewBounds2 = zI.m(tabLayout, view2);
                float leftFraction;
                float rightFraction;
                // Moving right, the left edge follows 1 - cos(f*pi/2) and the right edge
                // sin(f*pi/2), so the leading edge runs ahead: at f = 0.5 they are about 0.29 and
                // 0.71. When moving left, or when the left edges are equal, the two curves swap.
                if (viewBounds.left < viewBounds2.left) {
                    leftFraction = (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
                    rightFraction = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
                } else {
                    leftFraction = (float) Math.sin((f * 3.141592653589793d) / 2.0d);
                    rightFraction = (float) (1.0d - Math.cos((f * 3.141592653589793d) / 2.0d));
                }
                drawable.setBounds(
                        E4.c(leftFraction,
                                (int) viewBounds.left,
                                (int) viewBounds2.left),
                        drawable.getBounds().top,
                        E4.c(rightFraction,
                                (int) viewBounds.right,
                                (int) viewBounds2.right),
                        drawable.getBounds().bottom);
                return;
            default:
                // Below f = 0.5 the start view's bounds are used, and at or above it the end
                // view's, so the indicator jumps once at the midpoint.
                RectF viewBounds3 = zI.m(tabLayout, f < 0.5f ? view : view2);
                if (f < 0.5f) {
                    f = E4.b(1.0f, 0.0f, 0.0f, 0.5f, f);
                } else {
                    f = E4.b(0.0f, 1.0f, 0.5f, 1.0f, f);
                }
                drawable.setBounds((int) viewBounds3.left, drawable.getBounds().top, (int) viewBounds3.right, drawable.getBounds().bottom);
                // Alpha is (int)(f * 255) of the remapped f, so an f of 0.5 here gives 127.
                drawable.setAlpha((int) (f * 255.0f));
                return;
        }
    }
}
