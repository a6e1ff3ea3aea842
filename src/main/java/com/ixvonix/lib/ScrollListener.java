package com.ixvonix.lib;

import androidx.recyclerview.widget.RecyclerView;

/** Refreshes a list's video player when the list comes to rest, so a visible video plays. */
public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final RecyclerVideoPlayer player;

    public ScrollListener(RecyclerVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            player.postRefresh();
        }
    }
}
