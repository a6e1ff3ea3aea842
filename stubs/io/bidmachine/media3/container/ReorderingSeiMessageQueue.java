// Stand-in for BidMachine's bundled media3 copy of ReorderingSeiMessageQueue: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.container;

import io.bidmachine.media3.common.util.ParsableByteArray;

public final class ReorderingSeiMessageQueue {
    /** Takes one SEI message at its presentation time. */
    public interface SeiConsumer {
        void consume(long presentationTimeUs, ParsableByteArray seiBuffer);
    }
}
