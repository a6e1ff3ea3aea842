package com.ixvonix.lib;

/** The ad playback state a server-side ad insertion source gets with a new timeline. */
public final class AdPlaybackUpdate {
    public final Object adPlaybackState;

    public AdPlaybackUpdate(Object adPlaybackState) {
        this.adPlaybackState = adPlaybackState;
    }
}
