/*
 * Four shared constants, FIRST to FOURTH, each a distinct instance built with the same buffer size
 * of 14 and passed to PoolSizeBase, so they differ only by identity.
 */
package com.ixvonix.lib;

public final class PoolSize extends PoolSizeBase{
    public static final PoolSize FIRST = new PoolSize(14);
    public static final PoolSize SECOND = new PoolSize(14);
    public static final PoolSize THIRD = new PoolSize(14);
    public static final PoolSize FOURTH = new PoolSize(14);

    public PoolSize(int bufferSize) {
        super(bufferSize);
    }
}
