/*
 * Describes one Base64 alphabet as lookup tables: encodeChars and encodeBytes map a 6-bit index to
 * its character, and charToIndex maps an ASCII character back to its index. Equality is identity,
 * so deserialization maps an instance back by name to one of four shared variants.
 */
package com.ixvonix.lib;

import java.io.Serializable;
import java.util.Arrays;

public final class Base64Variant
implements Serializable {
    private static final long serialVersionUID = 1L;
    public final transient byte[] encodeBytes = new byte[64];
    public final transient char[] encodeChars = new char[64];
    /**
     * Holds -1 for characters outside the alphabet and -2 for the padding character when padding
     * is used; if the alphabet starts with 'A', charToIndex['A'] is 0.
     */
    public final transient int[] charToIndex = new int[128];
    public final String name;

    @Override
    public final boolean equals(Object object) {
        return object == this;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    /**
     * The lookup tables are transient and not restored, so this returns the shared instance with
     * the same name; any other name, or a null name, throws IllegalArgumentException.
     */
    public Object readResolve() {
        Base64Variant base64Variant = ob.a;
        String variantName = this.name;
        if (!base64Variant.name.equals(variantName) && !(base64Variant = ob.b).name.equals(variantName) && !(base64Variant = ob.c).name.equals(variantName) && !(base64Variant = ob.d).name.equals(variantName)) {
            String quotedName = variantName == null ? "<null>" : ActivityResultFormatter.wrap("'", variantName, "'");
            throw new IllegalArgumentException(ActivityResultFormatter.concat("No Base64Variant with name ", quotedName));
        }
        return base64Variant;
    }

    @Override
    public final String toString() {
        return this.name;
    }

    public Base64Variant(String name, String alphabet, boolean usesPadding, char paddingChar) {
        this.name = name;
        int length = alphabet.length();
        if (length != 64) {
            throw new IllegalArgumentException(TextConcat.withNumber(length, "Base64Alphabet length must be exactly 64 (was ", ")"));
        }
        alphabet.getChars(0, length, this.encodeChars, 0);
        Arrays.fill(this.charToIndex, -1);
        int i = 0;
        while (i < length) {
            char ch = this.encodeChars[i];
            this.encodeBytes[i] = (byte) ch;
            this.charToIndex[ch] = i++;
        }
        if (usesPadding) {
            this.charToIndex[paddingChar] = -2;
        }
    }

    /**
     * Copies all three tables from the given variant, including the padding marker in charToIndex;
     * only the name differs.
     */
    public Base64Variant(Base64Variant base64Variant, String name) {
        this.name = name;
        byte[] bytes = base64Variant.encodeBytes;
        System.arraycopy(bytes, 0, this.encodeBytes, 0, bytes.length);
        char[] chars = base64Variant.encodeChars;
        System.arraycopy(chars, 0, this.encodeChars, 0, chars.length);
        int[] indexes = base64Variant.charToIndex;
        System.arraycopy(indexes, 0, this.charToIndex, 0, indexes.length);
    }
}
