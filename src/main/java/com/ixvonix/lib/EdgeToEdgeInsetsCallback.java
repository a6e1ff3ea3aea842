/*
 * Keeps a bottom sheet's content below the status bar: on each state change and each slide, apply
 * sets the sheet's top padding to its starting padding plus however far the sheet's top sits
 * inside the top inset.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Keeps a bottom sheet's content below the status bar: while the sheet reaches under the top
 * inset, its top padding makes up the difference.
 */
public final class EdgeToEdgeInsetsCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View sheet;
    public final WindowInsetsCompat insets;
    public final int initialPaddingTop;
    public Window window;

    public EdgeToEdgeInsetsCallback(View sheet, WindowInsetsCompat insets) {
        this.sheet = sheet;
        this.insets = insets;
        // Read once at construction, so repeated calls to apply start from this value and the
        // extra padding never adds up.
        this.initialPaddingTop = sheet.getPaddingTop();
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        apply(bottomSheet);
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        apply(bottomSheet);
    }

    private void apply(View bottomSheet) {
        int inset = insets.getSystemWindowInsetTop();
        // With a top inset of 24 and the sheet's top at 10, extra is 14; with the top at 30, extra
        // is 0.
        int extra = bottomSheet.getTop() < inset ? inset - bottomSheet.getTop() : 0;
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), initialPaddingTop + extra,
                bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
