package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.widget.VideoView;

/** When a list item's video ends, the player goes on to the next item with a video. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final int position;
    public final VideoView videoView;
    public final RecyclerVideoPlayer player;

    public CompletionListener(int position, VideoView videoView, RecyclerVideoPlayer player) {
        this.position = position;
        this.videoView = videoView;
        this.player = player;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        player.playFrom(player.currentIndex + 1);
    }
}
