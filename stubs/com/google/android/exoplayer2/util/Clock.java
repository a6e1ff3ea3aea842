// Stand-in for ExoPlayer 2's Clock: the time source of the player.
package com.google.android.exoplayer2.util;

public interface Clock {
    long elapsedRealtime();
}
