package com.ixvonix.lib;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

/** A smooth scroll that ends with its target item in the middle of the list. */
public final class CenterSmoothScroller extends LinearSmoothScroller {
    public CenterSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
        return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
    }
}
