/*
 * Turns a string into printable characters by XOR with a mask string, and turns it back again; the
 * direction depends on whether a weight list is given. Both strings are padded with spaces up to
 * the longer length, so a missing character counts as 32.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Utility class for XOR-masking strings into printable characters and back.
 */
public abstract class MaskedStrings {
    /**
     * When one of these lists is passed as weights, it supplies one quotient per position, so
     * inputs longer than 16 or 4 characters throw IndexOutOfBoundsException.
     */
    public static final ArrayList<Integer> defaultMask =
            new ArrayList<>(Arrays.asList(1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0, 1, 0, 0, 0));
    public static final ArrayList<Integer> shortMask =
            new ArrayList<>(Arrays.asList(1, 1, 1, 1));

    public static StringResult xorWithMask(String valueStr, String maskStr, ArrayList<Integer> weights1) {
        int length = Math.max(valueStr.length(), maskStr.length());
        StringBuilder sb = new StringBuilder(length);
        List<Integer> weights2 = weights1 != null ? weights1 : new ArrayList<Integer>();

        for (int i = 0; i < length; i++) {
            char inChar = i < valueStr.length() ? valueStr.charAt(i) : ' ';
            char maskChar = i < maskStr.length() ? maskStr.charAt(i) : ' ';
            if (weights1 == null) {
                // Fold the XOR value into the 95 printable characters starting at 32;
                // the quotient is kept so the value can be restored.
                int n = inChar ^ maskChar;
                int weight = n / 95;
                sb.append((char) ((n % 95) + 32));
                weights2.add(weight);
            } else {
                // Undoes the fold. '@' (64) with weight 0 gives 32, and 32 XOR 'a' (97) gives 'A'
                // (65), the same pair that folds forward to '@'.
                int n = (inChar - 32);
                inChar = (char) (n + 95 * weights2.get(i));
                sb.append((char) (inChar ^ maskChar));
            }
        }

        StringResult res = new StringResult();
        res.value = sb.toString();
        return res;
    }
}
