package com.ixvonix.lib;

/**
 * For API 26 and 27, where each hardware bitmap holds a file descriptor: only images larger than
 * 100 pixels on both sides get one (an undefined side counts as large).
 */
public final class FS implements qA0 {
    @Override
    public boolean b(nq0 size) {
        return pixels(size.a) > 100 && pixels(size.b) > 100;
    }

    private static int pixels(nI dimension) {
        return dimension instanceof St ? ((St) dimension).getG() : Integer.MAX_VALUE;
    }
}
