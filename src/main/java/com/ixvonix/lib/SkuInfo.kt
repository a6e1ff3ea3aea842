package com.ixvonix.lib

import com.android.billingclient.api.SkuDetails

/**
 * The price of a product as the promotion page shows it.
 */
class SkuInfo(details: SkuDetails) {
    val price: String = details.price
    val priceCurrencyCode: String = details.priceCurrencyCode
    val priceAmountMicros: Long? = details.priceAmountMicros
}
