package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame padded by the system window insets on its left, top and right.
 */
public class InsetPaddingView extends FrameLayout {
    public int insetLeft;
    public int insetTop;
    public int insetRight;

    public InsetPaddingView(Context context) {
        super(context);
    }

    public InsetPaddingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Pads by the stored insets; the bottom padding is kept. */
    public void applyInsets() {
        setPadding(insetLeft, insetTop, insetRight, getPaddingBottom());
    }
}
