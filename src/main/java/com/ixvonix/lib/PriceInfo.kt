package com.ixvonix.lib

/** A product's price as the store lists it: the text to show, the amount in micros and currency. */
class PriceInfo(val formattedPrice: String?, val priceMicros: Long?, val currencyCode: String?)
