/*
 * Bundles a track with its sample table, output and a cursor into its samples, which starts at 0.
 * Only tracks with sample MIME type "audio/true-hd" get a TrueHdSampleRechunker; for all others
 * rechunker is null, so callers must check it.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.TrueHdSampleRechunker;
import com.google.android.exoplayer2.extractor.mp4.Track;

/** Holds data corresponding to a single track. */
public final class TrackHolder {

  public final Track track;
  public final TrackSampleTable sampleTable;
  public final TrackOutput output;
  public final TrueHdSampleRechunker rechunker;

  public int currentSampleIndex;

  public TrackHolder(Track track, TrackSampleTable sampleTable, TrackOutput output) {
    this.track = track;
    this.sampleTable = sampleTable;
    this.output = output;
    rechunker =
        "audio/true-hd".equals(track.format.sampleMimeType)
            ? new TrueHdSampleRechunker()
            : null;
  }
}
