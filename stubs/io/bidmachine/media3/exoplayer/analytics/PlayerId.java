// Stand-in for BidMachine's bundled media3 copy of PlayerId: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.exoplayer.analytics;

/** Names one player instance. */
public final class PlayerId {
}
