package com.ixvonix.lib

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Saves one impression total under [key] in the ad preferences, in the launching [scope]. */
class SaveImpressionTask(
    @JvmField val context: Context,
    @JvmField val key: String,
    @JvmField val total: Int,
    @JvmField val scope: CoroutineScope
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        AdPrefs.writeInt(context, PrefSection.AD_DATA, key, total)
    }
}
