package com.ixvonix.lib

/** Encodes the characters at the state's position into codewords of one encodation mode. */
interface SymbolEncoder {
    fun encode(context: EncodingState)
}
