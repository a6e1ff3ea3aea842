/*
 * Encodes text as a PDF417 barcode using ZXing's writer and the shared drawing in
 * BarcodeFormats.draw.
 */
package com.ixvonix.lib

import com.google.zxing.BarcodeFormat
import com.google.zxing.pdf417.PDF417Writer
import java.util.EnumMap

/** PDF417, the stacked code. */
class StackedCodeWriter : BarcodeWriter {
    /**
     * The format argument is ignored; PDF_417 is always used.
     */
    override fun encodeBarcode(contents: String, format: Int, hints: EnumMap<*, *>): BitGrid =
        BarcodeFormats.draw(PDF417Writer(), contents, BarcodeFormat.PDF_417, hints)
}
