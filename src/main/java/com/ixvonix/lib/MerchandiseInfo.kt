package com.ixvonix.lib

/** What a one-time product of the store brings; the order is the one its callers switch on. */
enum class MerchandiseCategory {
    REMOVE_ADS,
    HINTS,
    UNLIMITED_HINTS
}

/** A one-time product of the store: its SKU, what it brings, and how many hints it holds. */
class MerchandiseInfo(@JvmField val id: String, val category: MerchandiseCategory, val amount: Int)
