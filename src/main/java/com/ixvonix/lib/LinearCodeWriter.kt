/*
 * Chooses a ZXing writer by the kind fixed at construction and passes it, with the matching
 * BarcodeFormat and the hints, to BarcodeFormats.draw, whose BitGrid is returned.
 */
package com.ixvonix.lib

import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.ITFWriter
import java.util.EnumMap

/** The linear codes: kind 0 ITF, 1 Code 128, 2 Code 39, 3 Code 93. */
class LinearCodeWriter(private val kind: Int) : BarcodeWriter {
    /**
     * Only kind picks the symbology; any kind besides 0, 1 and 2, such as 5 or -1, falls to Code
     * 93.
     */
    override fun encodeBarcode(contents: String, format: Int, hints: EnumMap<*, *>): BitGrid = when (kind) {
        // Each call makes a fresh writer, so encodes share no writer state.
        0 -> BarcodeFormats.draw(ITFWriter(), contents, BarcodeFormat.ITF, hints)
        1 -> BarcodeFormats.draw(Code128Writer(), contents, BarcodeFormat.CODE_128, hints)
        2 -> BarcodeFormats.draw(Code39Writer(), contents, BarcodeFormat.CODE_39, hints)
        else -> BarcodeFormats.draw(Code93Writer(), contents, BarcodeFormat.CODE_93, hints)
    }
}
