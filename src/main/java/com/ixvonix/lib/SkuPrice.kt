package com.ixvonix.lib

import com.android.billingclient.api.SkuDetails

/**
 * The price of a product as the promotion store shows it.
 */
class SkuPrice(private val details: SkuDetails) {
    fun formattedPrice(): String = details.price

    fun currencyCode(): String = details.priceCurrencyCode

    fun priceAmountMicros(): Long? = details.priceAmountMicros
}
