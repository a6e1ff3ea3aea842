/*
 * Adapts a java.util.Random supplied by subclasses to the CrashReporter random methods, so every
 * call is taken from that one source.
 */
package com.ixvonix.lib;

import java.util.Random;

public abstract class RandomBase extends CrashReporter {
    public abstract Random random();

    @Override
    public final int nextBits(int bitCount) {
        // The value keeps the top bitCount bits of one random int. The left mask is all ones when
        // bitCount is positive and zero when bitCount is 0, so 0 bits give 0. For example, 4 bits
        // give a value from 0 to 15.
        return -bitCount >> 31 & this.random().nextInt() >>> (32 - bitCount);
    }

    @Override
    public final int nextInt() {
        return this.random().nextInt();
    }

    @Override
    public final long nextLong() {
        return this.random().nextLong();
    }

    public final int nextBoundedInt(int bound) {
        // Delegates to Random.nextInt(bound), so a bound of zero or below throws
        // IllegalArgumentException.
        return this.random().nextInt(bound);
    }

}
