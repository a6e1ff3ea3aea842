/*
 * Encodes the contents as a UPC-E barcode by passing zxing's UPCEWriter and the hints to
 * BarcodeFormats.draw.
 */
package com.ixvonix.lib

import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.UPCEWriter
import java.util.EnumMap

/** UPC-E, the short UPC code. */
class SimpleCodeWriter : BarcodeWriter {
    override fun encodeBarcode(contents: String, format: Int, hints: EnumMap<*, *>): BitGrid =
        BarcodeFormats.draw(UPCEWriter(), contents, BarcodeFormat.UPC_E, hints)
}
