package com.ixvonix.lib

import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.UPCAWriter
import java.util.EnumMap

/** UPC-A, drawn as the EAN-13 code with a leading zero. */
class SharedTypeWriter(private val kind: Int) : BarcodeWriter {
    override fun encodeBarcode(contents: String, format: Int, hints: EnumMap<*, *>): BitGrid =
        BarcodeFormats.draw(UPCAWriter(), contents, BarcodeFormat.UPC_A, hints)
}
