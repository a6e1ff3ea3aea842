/*
 * Holds per-sample tables for one MP4 track as parallel arrays indexed by sample number, and finds
 * the first flagged sample at or after a given time. The constructor requires all four arrays to
 * have equal length and ORs 0x20000000 into the flags of the last sample.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.mp4.Track;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

public final class TrackSampleTable {
    public final Track track;
    public final int sampleCount;
    public final int[] sizes;
    public final int maximumSize;
    public final long[] timestamps;
    public final long[] offsets;
    public final int[] flags;
    public final long durationUs;

    public TrackSampleTable(Track track, long[] offsets, int[] sizes, int maximumSize, long[] timestamps, int[] flags, long durationUs) {
        Assertions.checkArgument((boolean)(sizes.length == timestamps.length));
        Assertions.checkArgument((boolean)(offsets.length == timestamps.length));
        Assertions.checkArgument((boolean)(flags.length == timestamps.length));
        this.track = track;
        this.offsets = offsets;
        this.sizes = sizes;
        this.maximumSize = maximumSize;
        this.timestamps = timestamps;
        this.flags = flags;
        this.durationUs = durationUs;
        // sampleCount comes from offsets, whose length the checks above make equal to that of
        // every other array.
        this.sampleCount = offsets.length;
        if(flags.length > 0) {
            int index = flags.length - 1;
            // This modifies the caller's flags array in place; an empty table skips the step.
            flags[index] |= 0x20000000;
        }
    }

    public final int findSyncSampleIndex(long timeUs){
        long[] timestamps = this.timestamps;
        // With inclusive true and stayInBounds false, this gives the first index whose timestamp
        // is at least timeUs, or the array length when there is none. For example, timestamps 0,
        // 100, 200 with timeUs 150 give 2.
        int index = Util.binarySearchCeil(timestamps, timeUs, true, false);

        while(index < timestamps.length) {

            // Returns the first index from there whose flags have bit 0x1 set, or -1 when no later
            // sample has it.
            if ((flags[index] & 1) != 0) {
                return index;
            }

            ++index;
        }

        return -1;
    }
}
