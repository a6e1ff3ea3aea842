package com.ixvonix.lib

import android.content.Context
import com.google.gson.JsonParser

/** Reads a banner placement's remote ad order. */
object EmptyMarker {
    /** The ads of `{"ads":[{"type":..,"id":..}]}` in order; null when the JSON holds none or can't be read. */
    @JvmStatic
    fun parseAdList(context: Context, json: String): List<AdConfigItem>? = try {
        val ads = JsonParser.parseString(json).asJsonObject.getAsJsonArray("ads")
        ads?.map { AdConfigItem(it.asJsonObject.get("type").asString, it.asJsonObject.get("id").asString) }
            ?.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }

    /**
     * The decoded view of an encoded parameter builder: keys() gives each name with its values,
     * both percent-decoded ("+" as a space in values).
     */
    @JvmStatic
    fun wrap(builder: ShimmerPlaceholder): Any = KeySet {
        val decoded = LinkedHashMap<String, List<String>>()
        for ((name, values) in builder.valuesMap) {
            decoded[StringEncoder.decodeComponent(name, 0, 0, false, 15)] =
                values.map { StringEncoder.decodeComponent(it, 0, 0, true, 11) }
        }
        decoded.entries
    }
}
