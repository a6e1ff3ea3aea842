package com.ixvonix.lib

/** Gets the store's prices, by product id. */
fun interface oU {
    fun p(hashMap: HashMap<String, PriceInfo>)
}
