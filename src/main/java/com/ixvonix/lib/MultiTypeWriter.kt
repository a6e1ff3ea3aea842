package com.ixvonix.lib

import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.CodaBarWriter
import java.util.EnumMap

/** Codabar, whose start and stop characters (A to D) are part of the text. */
class MultiTypeWriter(private val kind: Int) : BarcodeWriter {
    override fun encodeBarcode(contents: String, format: Int, hints: EnumMap<*, *>): BitGrid =
        BarcodeFormats.draw(CodaBarWriter(), contents, BarcodeFormat.CODABAR, hints)
}
