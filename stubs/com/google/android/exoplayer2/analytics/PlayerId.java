// Stand-in for ExoPlayer 2's PlayerId: only the members the app's callbacks name; nothing plays.
package com.google.android.exoplayer2.analytics;

/** Names one player instance. */
public final class PlayerId {
}
