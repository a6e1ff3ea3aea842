package com.ixvonix.lib

/**
 * The product ids of the store's one-time purchases.
 */
object SkuConfig {
    @JvmStatic
    fun getUnlimitedHintsSku(): String = "4.99usd_unlimitedhint"

    @JvmStatic
    fun getRemoveAdsSku(): String = "6.99_remove_ads"
}
