// Stand-in for ExoPlayer 2's Format: the app only holds a track format next to its DRM session.
package com.google.android.exoplayer2;

/** A media track's format; the app reads none of its members. */
public final class Format {
}
