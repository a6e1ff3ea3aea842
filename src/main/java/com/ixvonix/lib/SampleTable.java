/*
 * One mutable class serving five separate uses, chosen by constructor and recorded in kind. All of
 * them share data and two int fields whose meaning changes with kind. The uses are an MP4 stsz
 * sample-size reader (kind 0), a sliding window of the last five doubles with a weighted average
 * (kind 1), a bit writer into a ByteBuffer (kind 2), a width-by-height byte grid (kind 3) and a
 * sparse array with two ints (kind 4). Most methods cast data to one kind's type, so calling them
 * on another kind can throw ClassCastException.
 */
package com.ixvonix.lib;

import android.util.SparseArray;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.Util;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SampleTable implements SampleSizeReader {
    public final int kind;
    public Object data;
    /**
     * For kind 0 this is the fixed size, or -1 when sizes vary. For kind 1 it is the index of the
     * oldest value, -1 when empty. For kind 2 it is the byte offset where writing starts, and for
     * kind 3 it is the width.
     */
    public int fixedSampleSize;
    /**
     * For kind 0 this is the sample count, and for kind 1 the index of the newest value. For kind
     * 2 it is the number of bits written so far, and for kind 3 the height.
     */
    public int sampleCount;

    public SampleTable() {
        this.kind = 1;
        this.data = new double[16];
        this.fixedSampleSize = -1;
        this.sampleCount = -1;
    }

    // Weighted average of the stored values; the newest value gets the largest weight
    public static double weightedSum(SampleTable sampleTable) {
        // Weights the newest value by the window size and each older one by one less, then divides
        // by the sum of the weights. With 2, 4 and 6 appended, the weights are 1, 2 and 3 over 6,
        // giving 2/6 + 8/6 + 18/6 = 28/6, about 4.67.
        int end = sampleTable.sampleCount;
        int start = sampleTable.fixedSampleSize;
        int count = (end - start) + 1;
        if (count < 1) {
            throw new IllegalArgumentException("inclusionCount cannot be less than 1.".toString());
        }
        if (count > (end - start) + 1) {
            throw new IllegalArgumentException("inclusionCount cannot be greater than the inserted value count.".toString());
        }
        double weightTotal = 0.0d;
        for (int weight = 1; weight <= count; weight++) {
            weightTotal += weight;
        }
        int last = sampleTable.sampleCount;
        int first = last - (count - 1);
        double sum = 0.0d;
        int weight = count;
        for (int index = last; index >= first; index--) {
            sum += (weight / weightTotal) * ((double[]) sampleTable.data)[index];
            weight--;
        }
        return sum;
    }

    public final void append(double value) {
        int end = this.sampleCount;
        int start = this.fixedSampleSize;
        // A full window of five drops its oldest value by advancing the start index before the new
        // value goes in.
        if ((end - start) + 1 == 5) {
            this.fixedSampleSize = start + 1;
        }
        double[] values = (double[]) this.data;
        // When the newest value sits in the last slot, the window is copied to the front of an
        // array twice as long and both indices are shifted down. With 16 slots this first happens
        // on the 17th append.
        if (end == values.length - 1) {
            double[] grown = new double[values.length * 2];
            int newStart = this.fixedSampleSize;
            System.arraycopy(values, newStart, grown, 0, (this.sampleCount - newStart) + 1);
            this.data = grown;
            this.fixedSampleSize = 0;
            this.sampleCount = (this.sampleCount - newStart) + 0;
        }
        int next = this.sampleCount + 1;
        this.sampleCount = next;
        if (next == 0) {
            this.fixedSampleSize = next;
        }
        ((double[]) this.data)[next] = value;
    }

    public final byte getByte(int column, int row) {
        return ((byte[][]) this.data)[row][column];
    }

    @Override // com.ixvonix.lib.SampleSizeReader
    public final int getFixedSampleSize() {
        return this.fixedSampleSize;
    }

    @Override // com.ixvonix.lib.SampleSizeReader
    public final int getSampleCount() {
        return this.sampleCount;
    }

    public final void setBit(int column, int row, boolean set) {
        ((byte[][]) this.data)[row][column] = (byte) (set ? 1 : 0);
    }

    public final void setByte(int column, int row, int value) {
        ((byte[][]) this.data)[row][column] = (byte) value;
    }

    @Override // com.ixvonix.lib.SampleSizeReader
    public final int readNextSampleSize() {
        int size = this.fixedSampleSize;
        // A fixed size is returned on every call; otherwise each call reads the next 32-bit size
        // from the table and advances its position.
        return size == -1 ? ((ParsableByteArray) this.data).readUnsignedIntToInt() : size;
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 3:
                int width = this.fixedSampleSize;
                int height = this.sampleCount;
                // Each cell prints as two characters: " 0", " 1", or two spaces for any other
                // byte. Each row ends with a newline.
                StringBuilder builder = new StringBuilder((width * 2 * height) + 2);
                for (int row = 0; row < height; row++) {
                    byte[] rowBytes = ((byte[][]) this.data)[row];
                    for (int column = 0; column < width; column++) {
                        byte cell = rowBytes[column];
                        if (cell != 0) {
                            if (cell != 1) {
                                builder.append("  ");
                            } else {
                                builder.append(" 1");
                            }
                        } else {
                            builder.append(" 0");
                        }
                    }
                    builder.append('\n');
                }
                return builder.toString();
            default:
                return super.toString();
        }
    }

    public final void writeBits(int value, int bitCount) {
        // freeBits counts the unwritten bits left in the current byte; it is 8 at a byte boundary.
        int freeBits = 8 - (this.sampleCount % 8);
        int offset = this.fixedSampleSize;
        ByteBuffer byteBuffer = (ByteBuffer) this.data;
        if (bitCount <= freeBits) {
            byte current = byteBuffer.get((this.sampleCount / 8) + offset);
            int unsigned = current < 0 ? current + 256 : current;
            // The value is added, not ORed, into the high end of the free space, so the target
            // bits must still be zero. For example, with 3 bits already written, value 2 in 2 bits
            // is shifted left by 3 and adds 16.
            int combined = unsigned + (value << (freeBits - bitCount));
            if (combined > 127) {
                combined -= 256;
            }
            byteBuffer.put((this.sampleCount / 8) + offset, (byte) combined);
            this.sampleCount += bitCount;
        } else {
            // A value wider than the free space is split: its high bits finish the current byte
            // and its low bits start the next one.
            int remaining = bitCount - freeBits;
            writeBits(value >> remaining, freeBits);
            writeBits(value & ((1 << remaining) - 1), remaining);
        }
        int bitPosition = this.sampleCount;
        ((Buffer) byteBuffer).position(((bitPosition % 8 > 0 ? 1 : 0) + (bitPosition / 8)) + offset);
    }

    public SampleTable(ByteDataHolder byteDataHolder, Format format) {
        this.kind = 0;
        ParsableByteArray parsableByteArray = byteDataHolder.sampleData;
        this.data = parsableByteArray;
        // Skips the 12-byte box header (size, type, version and flags) to reach the sample-size
        // field.
        parsableByteArray.setPosition(12);
        int readUnsignedIntToInt = parsableByteArray.readUnsignedIntToInt();
        if ("audio/raw".equals(format.sampleMimeType)) {
            int pcmFrameSize = Util.getPcmFrameSize(format.pcmEncoding, format.channelCount);
            // For raw audio, a stored size of 0, or one that is not a multiple of the PCM frame
            // size, is replaced by the frame size.
            if (readUnsignedIntToInt == 0 || readUnsignedIntToInt % pcmFrameSize != 0) {
                Log.w("AtomParsers", "Audio sample size mismatch. stsd sample size: " + pcmFrameSize + ", stsz sample size: " + readUnsignedIntToInt);
                readUnsignedIntToInt = pcmFrameSize;
            }
        }
        // A stored size of 0 means the sizes vary and readNextSampleSize reads them one by one; -1
        // marks that case.
        this.fixedSampleSize = readUnsignedIntToInt == 0 ? -1 : readUnsignedIntToInt;
        this.sampleCount = parsableByteArray.readUnsignedIntToInt();
    }

    public SampleTable(ByteBuffer byteBuffer) {
        this.kind = 2;
        this.sampleCount = 0;
        this.data = byteBuffer;
        this.fixedSampleSize = byteBuffer.position();
    }

    public SampleTable(int width, int height) {
        this.kind = 3;
        this.data = (byte[][]) Array.newInstance((Class<?>) Byte.TYPE, height, width);
        this.fixedSampleSize = width;
        this.sampleCount = height;
    }

    public SampleTable(int fixedSampleSize, int sampleCount, SparseArray sparseArray) {
        this.kind = 4;
        this.fixedSampleSize = fixedSampleSize;
        this.sampleCount = sampleCount;
        this.data = sparseArray;
    }
}
