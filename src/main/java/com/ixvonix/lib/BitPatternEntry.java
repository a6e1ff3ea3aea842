package com.ixvonix.lib;

public final class BitPatternEntry extends BitPatternBase {
    /**
     * Only the low bitCount bits of value are written. Both are narrowed to short in the
     * constructor.
     */
    public final short bitCount;
    public final short value;

    public BitPatternEntry(BitPatternBase bitPatternBase, int i, int i2) {
        super(bitPatternBase);
        this.value = (short) i;
        this.bitCount = (short) i2;
    }

    @Override // com.ixvonix.lib.BitPatternBase
    public final void appendTo(BitBuffer bitBuffer, byte[] bArr) {
        bitBuffer.appendBits(this.value, this.bitCount);
    }

    /**
     * For example, value 5 with bitCount 4: (16 | 5) is binary 10101, and dropping the first digit
     * gives "<0101>".
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("<");
        short s = this.bitCount;
        // A leading 1 bit keeps the leading zeros of the value; it is cut off again by substring(1).
        sb.append(Integer.toBinaryString((1 << s) | ((((1 << s) - 1) & this.value) | (1 << s))).substring(1));
        sb.append(">");
        return sb.toString();
    }
}
