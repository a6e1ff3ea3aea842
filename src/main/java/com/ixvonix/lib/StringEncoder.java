package com.ixvonix.lib;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Percent-encoding of URL parameter names and values. */
public final class StringEncoder {
    private StringEncoder() {
    }

    /**
     * Encodes s as a URL query component: letters, digits and "-._~" stay, a space becomes "+"
     * when spaceToPlus is set, every other byte of its UTF-8 form becomes %XX.
     */
    public static String encodeComponent(String s, boolean spaceToPlus) {
        StringBuilder sb = new StringBuilder();
        for (byte b : s.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '.' || c == '_' || c == '~') {
                sb.append((char) c);
            } else if (c == ' ' && spaceToPlus) {
                sb.append('+');
            } else {
                sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16))).append(Character.toUpperCase(Character.forDigit(c & 15, 16)));
            }
        }
        return sb.toString();
    }

    /**
     * Decodes s[start, end) from percent-encoding, "+" becoming a space when plusIsSpace is set.
     * Bits of defaults take the default for an argument instead: 1 start (0), 2 end (the
     * length), 4 plusIsSpace (false), 8 the charset (UTF-8, the only one).
     */
    public static String decodeComponent(String s, int start, int end, boolean plusIsSpace, int defaults) {
        if ((defaults & 1) != 0) {
            start = 0;
        }
        if ((defaults & 2) != 0) {
            end = s.length();
        }
        if ((defaults & 4) != 0) {
            plusIsSpace = false;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = start;
        while (i < end) {
            char c = s.charAt(i);
            if (c == '%' && i + 2 < end) {
                int hi = Character.digit(s.charAt(i + 1), 16);
                int lo = Character.digit(s.charAt(i + 2), 16);
                if (hi < 0 || lo < 0) {
                    throw new IllegalArgumentException("Wrong HEX escape: %" + s.charAt(i + 1) + s.charAt(i + 2));
                }
                out.write((hi << 4) | lo);
                i += 3;
            } else if (c == '%') {
                throw new IllegalArgumentException("Incomplete trailing HEX escape: " + s.substring(i, end));
            } else {
                int n = Character.isHighSurrogate(c) && i + 1 < end ? 2 : 1;
                String plain = c == '+' && plusIsSpace ? " " : s.substring(i, i + n);
                byte[] bytes = plain.getBytes(StandardCharsets.UTF_8);
                out.write(bytes, 0, bytes.length);
                i += n;
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The names and values of an encoded parameter builder (a ShimmerPlaceholder), decoded. */
    public static KeySet decodedParameters(Object builder) {
        Map<String, List<String>> encoded = ((ShimmerPlaceholder) builder).valuesMap;
        return () -> {
            Map<String, List<String>> decoded = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> entry : encoded.entrySet()) {
                List<String> values = new ArrayList<>();
                for (String value : entry.getValue()) {
                    values.add(decodeComponent(value, 0, 0, true, 11));
                }
                decoded.put(decodeComponent(entry.getKey(), 0, 0, false, 15), values);
            }
            return decoded.entrySet();
        };
    }
}
