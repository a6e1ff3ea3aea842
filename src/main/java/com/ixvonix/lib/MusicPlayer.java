package com.ixvonix.lib;

import android.media.MediaPlayer;

/**
 * The painting screen's background music: plays and pauses it and keeps whether it is playing.
 * The app ships no music track, so a player made without one keeps its state and plays nothing.
 */
public final class MusicPlayer {
    private final MediaPlayer track;
    private boolean playing;

    /** A player of the given track, or of none when track is null. */
    public MusicPlayer(MediaPlayer track) {
        this.track = track;
        if (track != null) {
            track.setLooping(true);
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        playing = true;
        if (track != null) {
            track.start();
        }
    }

    public void pause() {
        playing = false;
        if (track != null) {
            track.pause();
        }
    }
}
