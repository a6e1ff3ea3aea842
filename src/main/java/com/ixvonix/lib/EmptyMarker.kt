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
}
