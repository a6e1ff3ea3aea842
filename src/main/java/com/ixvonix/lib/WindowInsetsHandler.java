package com.ixvonix.lib;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/**
 * Pads the view by the system bars' insets (kinds 14 and 15: the two FAQ screens) and passes the
 * insets on unchanged.
 */
public final class WindowInsetsHandler implements OnApplyWindowInsetsListener {

    public WindowInsetsHandler(int kind) {
    }

    /** The same padding for a screen that names itself (the task detail dialog passes kind 3). */
    public WindowInsetsHandler(Object target, int kind) {
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
