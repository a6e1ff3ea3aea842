// Stand-in for BidMachine's bundled media3 copy of SeiReader: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.extractor.ts;

import io.bidmachine.media3.common.util.ParsableByteArray;

public final class SeiReader {
    public long lastPresentationTimeUs;

    /** Takes one SEI message; only its time is kept. */
    public static void a(SeiReader reader, long presentationTimeUs, ParsableByteArray buffer) {
        reader.lastPresentationTimeUs = presentationTimeUs;
    }
}
