package com.ixvonix.lib

import android.content.Context
import com.google.gson.JsonParser

/** Reads a banner placement's remote ad order. */
object EmptyMarker {
    /** The ads of `{"ads":[{"type":..,"id":..}]}` in order; null when the JSON holds none or can't be read. */
    @JvmStatic
    fun parseAdList(context: Context, json: String): List<AdConfigItem>? = try {
        val ads = JsonParser.parseString(json).asJsonObject.getAsJsonArray("ads")
        ads?.map { AdConfigItem(AdType.of(it.asJsonObject.get("type").asString), it.asJsonObject.get("id").asString) }
            ?.takeIf { it.isNotEmpty() }
    } catch (e: Exception) {
        null
    }

    /** The slots of a remote ad order, as [parseAdList]. */
    @JvmStatic
    fun parseSlots(context: Context, json: String): List<AdSlot>? = parseAdList(context, json)

    /**
     * The decoded view of an encoded parameter builder (a ShimmerPlaceholder): keys() gives each
     * name with its values, both percent-decoded ("+" as a space in values).
     */
    @JvmStatic
    fun wrap(builder: Any): Any = StringEncoder.decodedParameters(builder)

    /** The id of the app's resource of that name and type; 0 when there is none. */
    @JvmStatic
    fun getResourceId(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}

/** The ad-order parser under the banner loader's name. */
typealias AdOrderParser = EmptyMarker
