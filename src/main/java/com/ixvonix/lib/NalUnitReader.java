/*
 * Holds state for reading NAL units for a TrackOutput handed to its base class. The state is a
 * ParsableByteArray over NalUnitUtil's start code, a 4-byte ParsableByteArray, and fields for
 * frame type, NAL length and the SPS and PPS flags.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.NalUnitUtil;
import com.google.android.exoplayer2.util.ParsableByteArray;

public final class NalUnitReader extends com.facebook.shimmer.c {
    public int frameType;
    public boolean hasPps;
    public boolean hasSps;
    public int nalLength;
    public final ParsableByteArray startCode = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
    public final ParsableByteArray nalLengthBuffer = new ParsableByteArray(4);

    public NalUnitReader(TrackOutput trackOutput) {
        super(trackOutput);
    }
}
