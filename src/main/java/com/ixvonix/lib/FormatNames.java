package com.ixvonix.lib;

import com.google.zxing.BarcodeFormat;

/** Barcode formats by number: 1 is the first of ZXing's formats. */
public final class FormatNames {
    private FormatNames() {
    }

    /** The name of format number i. */
    public static String nameOf(int i) {
        return BarcodeFormat.values()[i - 1].name();
    }

    /** A builder that starts with a followed by b. */
    public static StringBuilder startBuilder(String a, String b) {
        StringBuilder builder = new StringBuilder();
        builder.append(a);
        builder.append(b);
        return builder;
    }
}
