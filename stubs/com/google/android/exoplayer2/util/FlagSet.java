// Stand-in for ExoPlayer 2's FlagSet: only the members the app's callbacks name; nothing plays.
package com.google.android.exoplayer2.util;

/** A set of event flags. */
public final class FlagSet {
}
