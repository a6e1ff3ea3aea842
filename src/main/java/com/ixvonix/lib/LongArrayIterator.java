/*
 * Iterates a long array from index 0 upward; hasNext stays true until index reaches the length.
 */
package com.ixvonix.lib;

import java.util.NoSuchElementException;

public final class LongArrayIterator extends LU {
    public final long[] array;
    public int index;

    public LongArrayIterator(long[] array) {
        super();
        BO.l(array, "array");
        this.array = array;
    }

    @Override
    public final long b() {
        try {
            long value = this.array[this.index++];
            return value;
        } catch (ArrayIndexOutOfBoundsException e) {
            // Undoing the increment keeps index at the length. For {5}, b returns 5, then every
            // later call throws NoSuchElementException while index stays 1.
            --this.index;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.array.length;
    }
}
