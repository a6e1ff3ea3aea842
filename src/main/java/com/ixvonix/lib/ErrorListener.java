package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

/** A list item's video that fails is hidden and the player goes on to the next item. */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final int position;
    public final VideoView videoView;
    public final RecyclerVideoPlayer player;

    public ErrorListener(int position, VideoView videoView, RecyclerVideoPlayer player) {
        this.position = position;
        this.videoView = videoView;
        this.player = player;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        videoView.setVisibility(View.GONE);
        player.playFrom(player.currentIndex + 1);
        return true;
    }
}
