package com.ixvonix.lib;

import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;

/** Draws text as a barcode of the given format (a {@link FormatNames} number). */
public interface CodeWriter {
    BitMatrix encode(String contents, int format, EnumMap hints);
}
