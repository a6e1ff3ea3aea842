/*
 * Pairs a ParsableByteArray with the integer that the DataHolder superclass takes, passing that
 * integer straight to the superclass constructor.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class ByteDataHolder extends DataHolder {

    public final ParsableByteArray byteArray;

    public ByteDataHolder(int i, ParsableByteArray parsableByteArray) {
        super(i);
        this.byteArray = parsableByteArray;
    }
}
