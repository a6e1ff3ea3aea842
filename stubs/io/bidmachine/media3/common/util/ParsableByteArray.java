// Stand-in for BidMachine's bundled media3 copy of ParsableByteArray: only the members the app's callbacks name; nothing plays.
package io.bidmachine.media3.common.util;

/** Bytes read from a position. */
public final class ParsableByteArray {
    public final byte[] data;

    public ParsableByteArray(byte[] data) {
        this.data = data;
    }
}
