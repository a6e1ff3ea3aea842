package com.ixvonix.lib

import com.google.zxing.BarcodeFormat

/** Maps a ZXing BarcodeFormat ordinal to the writer that draws it. */
object BarcodeFormats {
    private val writerIndex = mapOf(
        BarcodeFormat.EAN_8 to 0, BarcodeFormat.UPC_E to 1, BarcodeFormat.CODE_39 to 2,
        BarcodeFormat.CODE_93 to 3, BarcodeFormat.CODE_128 to 4, BarcodeFormat.EAN_13 to 5,
        BarcodeFormat.DATA_MATRIX to 6, BarcodeFormat.QR_CODE to 7, BarcodeFormat.ITF to 8,
        BarcodeFormat.CODABAR to 10, BarcodeFormat.UPC_A to 11, BarcodeFormat.PDF_417 to 14,
        BarcodeFormat.AZTEC to 15,
    )

    /** The writer's index for [format], or -1 when no writer draws it. */
    @JvmStatic
    fun ordinalOf(format: Int): Int = writerIndex[BarcodeFormat.values()[format]] ?: -1

    @JvmStatic
    fun nameOf(format: Int): String = BarcodeFormat.values()[format].name

    @Suppress("UNCHECKED_CAST")
    internal fun draw(writer: com.google.zxing.Writer, contents: String, format: BarcodeFormat, hints: Map<*, *>): BitGrid =
        writer.encode(contents, format, 0, 0, hints as Map<com.google.zxing.EncodeHintType, *>)
}
