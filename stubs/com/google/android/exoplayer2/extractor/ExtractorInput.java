// Stand-in for ExoPlayer's ExtractorInput: the stream an extractor reads a media file from. Only
// the type is used here.
package com.google.android.exoplayer2.extractor;

/** Input of an extractor. */
public interface ExtractorInput {
}
