package com.ixvonix.lib;

/**
 * A running total of bytes, shared by the code that frees them and the code that reports them.
 */
public final class SizeCounter {
    public long value;
}
