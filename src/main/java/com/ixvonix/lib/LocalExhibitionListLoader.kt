/*
 * Parses the stored discover-picture record's exhibition JSON with Gson, giving null when the
 * record or its JSON is missing or blank.
 */
package com.ixvonix.lib

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsalix.art.database.entity.DiscoverPictureInfo
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The block runs on the calling thread, so the database read blocks it.
 */
suspend fun getLocalExhibitionList(): List<ExhibitionInfo>? = suspendCoroutine { continuation ->
    val info: DiscoverPictureInfo? =
        AppComponentHolder.instance.database().discoverPictureDao().getDiscoverPictureInfo()
    var list: List<ExhibitionInfo>? = null
    val json = info?.exhibitionListJson
    if (!json.isNullOrBlank()) {
        // The TypeToken subclass keeps the element type, so Gson builds ExhibitionInfo objects.
        list = Gson().fromJson(info?.exhibitionListJson, (object : TypeToken<List<ExhibitionInfo>>() {}).type)
    }
    continuation.resume(list)
}
