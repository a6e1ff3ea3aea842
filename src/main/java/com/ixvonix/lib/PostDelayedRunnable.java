/*
 * Starts the video of one list position, after that position's item has been laid out.
 */
package com.ixvonix.lib;

import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.coloring.color.number.paint.animal.R;

/** Tries again to play the video of the item at a position, once its VideoView is bound. */
public final class PostDelayedRunnable implements Runnable {
    public final RecyclerView recyclerView;
    public final int position;
    public final RecyclerVideoPlayer player;

    public PostDelayedRunnable(RecyclerView recyclerView, int position, RecyclerVideoPlayer player) {
        this.recyclerView = recyclerView;
        this.position = position;
        this.player = player;
    }

    @Override
    public void run() {
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        // The holder is null when the position is not laid out yet; the runnable then does nothing
        // and does not try again.
        if (holder == null) {
            return;
        }
        // The VideoView is found by its tag, the view_tag_vv_finish string, not by its id.
        VideoView videoView = holder.itemView.findViewWithTag(recyclerView.getContext().getString(R.string.view_tag_vv_finish));
        if (videoView != null) {
            player.startPlayback(videoView, position);
        }
    }
}
