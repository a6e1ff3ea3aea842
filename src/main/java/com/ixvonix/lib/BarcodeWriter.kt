package com.ixvonix.lib

import java.util.EnumMap

/** Draws text as a barcode of one format (a ZXing BarcodeFormat ordinal), at its natural size. */
interface BarcodeWriter {
    fun encodeBarcode(contents: String, format: Int, hints: EnumMap<*, *>): BitGrid
}
