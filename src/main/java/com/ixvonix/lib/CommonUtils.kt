package com.ixvonix.lib

import android.content.SharedPreferences
import java.io.File

/**
 * Small file and preference helpers.
 */
object CommonUtils {

    @JvmStatic
    fun isFileExists(path: String?): Boolean = path != null && File(path).exists()

    /** The set stored under key, or an empty set. */
    @JvmStatic
    fun getStringSetValue(prefs: SharedPreferences, key: String): Set<String> =
        prefs.getStringSet(key, null) ?: emptySet()

    /** The store's one-time products. */
    private val merchandise = listOf(
        MerchandiseInfo("6.99_remove_ads", MerchandiseCategory.REMOVE_ADS, 0),
        MerchandiseInfo("5.99usd_removeads", MerchandiseCategory.REMOVE_ADS, 0),
        MerchandiseInfo("1.99usd_12hints", MerchandiseCategory.HINTS, 12),
        MerchandiseInfo("5.99usd_50hints", MerchandiseCategory.HINTS, 50),
        MerchandiseInfo("4.99usd_unlimitedhint", MerchandiseCategory.UNLIMITED_HINTS, 0),
        MerchandiseInfo("3.99usd_unlimitedhints", MerchandiseCategory.UNLIMITED_HINTS, 0),
        MerchandiseInfo("6.99usd_unlimitedhints_xmas", MerchandiseCategory.UNLIMITED_HINTS, 0),
        MerchandiseInfo("9.99usd_unlimitedhints", MerchandiseCategory.UNLIMITED_HINTS, 0)
    )

    /** The one-time product with this SKU, or null when the store has none. */
    @JvmStatic
    fun findMerchandise(sku: String): MerchandiseInfo? = merchandise.firstOrNull { it.id == sku }
}
