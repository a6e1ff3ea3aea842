package com.ixvonix.lib

/** Digit value of each ASCII code (0-9, then a/A = 10 up to z/Z = 35); -1 where none. */
object DigitTable {
    @JvmField
    val digits: ByteArray = ByteArray(128) { code ->
        when (code.toChar()) {
            in '0'..'9' -> (code - '0'.code).toByte()
            in 'a'..'z' -> (code - 'a'.code + 10).toByte()
            in 'A'..'Z' -> (code - 'A'.code + 10).toByte()
            else -> -1
        }
    }
}
