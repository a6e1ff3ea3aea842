/*
 * Picks a ZXing writer by the digit count given at construction: 8 uses EAN-8, and any other count
 * uses EAN-13. The format argument is not read.
 */
package com.ixvonix.lib

import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import java.util.EnumMap

/** EAN product codes: 8 digits (EAN-8) or 12/13 digits (EAN-13). */
class ProductCodeWriter(private val digits: Int) : BarcodeWriter {
    override fun encodeBarcode(contents: String, format: Int, hints: EnumMap<*, *>): BitGrid =
        if (digits == 8) BarcodeFormats.draw(EAN8Writer(), contents, BarcodeFormat.EAN_8, hints)
        else BarcodeFormats.draw(EAN13Writer(), contents, BarcodeFormat.EAN_13, hints)
}
