package com.ixvonix.lib

import com.airbnb.lottie.parser.moshi.JsonReader

/** Reads one value of a Lottie animation's JSON, scaled by [scale] (Lottie's own parser type is not public). */
interface JsonPointParser {
    fun parse(reader: JsonReader, scale: Float): Any
}
