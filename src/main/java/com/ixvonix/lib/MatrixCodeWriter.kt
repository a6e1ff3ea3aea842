/*
 * Encodes text as a two-dimensional code by pairing a new ZXing writer with its BarcodeFormat and
 * passing both, with the hints, to BarcodeFormats.draw.
 */
package com.ixvonix.lib

import com.google.zxing.BarcodeFormat
import com.google.zxing.aztec.AztecWriter
import com.google.zxing.datamatrix.DataMatrixWriter
import com.google.zxing.qrcode.QRCodeWriter
import java.util.EnumMap

/** The two-dimensional codes: kind 0 QR Code, 1 Data Matrix, 2 Aztec. */
class MatrixCodeWriter(private val kind: Int) : BarcodeWriter {
    /**
     * The format argument is not read; kind alone chooses, and any kind other than 0 or 1 (say 7
     * or -1) gives Aztec.
     */
    override fun encodeBarcode(contents: String, format: Int, hints: EnumMap<*, *>): BitGrid = when (kind) {
        0 -> BarcodeFormats.draw(QRCodeWriter(), contents, BarcodeFormat.QR_CODE, hints)
        1 -> BarcodeFormats.draw(DataMatrixWriter(), contents, BarcodeFormat.DATA_MATRIX, hints)
        else -> BarcodeFormats.draw(AztecWriter(), contents, BarcodeFormat.AZTEC, hints)
    }
}
