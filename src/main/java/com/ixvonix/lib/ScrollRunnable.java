package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Scrolls a list to the given position (0 is the top). */
public final class ScrollRunnable implements Runnable {
    private final View view;
    private final int position;

    public ScrollRunnable(View view, int position) {
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        ((RecyclerView) view).scrollToPosition(position);
    }
}
