/*
 * Serves two roles on the same fields. The no-argument constructor makes an int FIFO queue in a
 * power-of-two ring buffer, where head is the oldest slot, fieldSize the newest slot, size the
 * count and mask the index wrap. As a sample size reader, data must be a ParsableByteArray and
 * fieldSize gives the bits per entry. Then size counts the entries read, and mask keeps the last
 * byte read so that 4-bit entries can be taken two per byte.
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.util.ParsableByteArray;

import java.util.NoSuchElementException;

public final class SampleSizeQueue implements SampleSizeReader {
    public int head;
    public int fieldSize;
    public int size;
    /**
     * The capacity minus one. Because the capacity is a power of two, index plus one masked by
     * this value wraps to 0 at the end.
     */
    public int mask;
    // an int[] ring buffer for the queue, or a ParsableByteArray for sample size reading
    public Object data;

    public SampleSizeQueue() {
        this.head = 0;
        // fieldSize starts one slot before head, so the first add lands in slot 0.
        this.fieldSize = -1;
        this.size = 0;
        int[] buffer = new int[16];
        this.data = buffer;
        this.mask = buffer.length - 1;
    }

    public void add(int value) {
        int[] buffer = (int[]) this.data;
        // The buffer doubles when full. The part from head to the end is copied first, then the
        // wrapped part from slot 0, so the oldest item moves to slot 0. For example, 16 items with
        // head 5 copy slots 5 to 15 into 0 to 10 and slots 0 to 4 into 11 to 15, and the next add
        // goes to slot 16.
        if (this.size == buffer.length) {
            int newLength = buffer.length << 1;
            // Doubling past the largest positive int goes negative, and that is refused with an
            // exception.
            if (newLength < 0) {
                throw new IllegalStateException();
            } else {
                int[] grown = new int[newLength];
                int tailLength = buffer.length - this.head;
                System.arraycopy(buffer, this.head, grown, 0, tailLength);
                System.arraycopy((int[]) this.data, 0, grown, tailLength, this.head);
                this.head = 0;
                this.fieldSize = this.size - 1;
                this.data = grown;
                this.mask = newLength - 1;
            }
        }

        // The newest slot moves forward one, wrapping through mask, before the value is stored in
        // it.
        this.fieldSize = this.fieldSize + 1 & this.mask;
        ((int[]) this.data)[this.fieldSize] = value;
        ++this.size;
    }

    public int remove() {
        if (this.size == 0) {
            throw new NoSuchElementException();
        } else {
            int value = ((int[]) this.data)[this.head];
            // The stale value stays in the array, and only head moves past it.
            this.head = this.head + 1 & this.mask;
            --this.size;
            return value;
        }
    }

    @Override
    public int getFixedSampleSize() {
        return -1;
    }

    @Override
    public int getSampleCount() {
        // Returns the head field rather than the queue length.
        return this.head;
    }

    @Override
    public int readNextSampleSize() {
        ParsableByteArray sampleData = (ParsableByteArray) (this.data);
        int bits = this.fieldSize;
        // Entries of 8 or 16 bits are read whole and unsigned. Any other width is treated as 4
        // bits.
        if (bits == 8) {
            return sampleData.readUnsignedByte();
        } else if (bits == 16) {
            return sampleData.readUnsignedShort();

        } else if (size++ % 2 == 0) {
            return ((mask = sampleData.readUnsignedByte()) & 0xF0) >> 4;
        } else {
            return mask & 0xF;
        }
    }

    /**
     * This constructor leaves every field at its default and allocates no buffer, so data must be
     * set before either role is used.
     */
    public SampleSizeQueue(int unused) {}

}
