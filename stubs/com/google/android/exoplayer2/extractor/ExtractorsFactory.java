// Stand-in for ExoPlayer 2's ExtractorsFactory: only the members the app's callbacks name; nothing plays.
package com.google.android.exoplayer2.extractor;

/** Makes the extractors for a media stream. */
public interface ExtractorsFactory {
}
