package com.ixvonix.lib

/** How discounted prices are written. */
object PriceConfig {
    /** True: the currency code followed by the number; false: formatted for the currency. */
    @JvmField
    val formatWithCurrencyCode: Lazy<Boolean> = lazy { false }
}
