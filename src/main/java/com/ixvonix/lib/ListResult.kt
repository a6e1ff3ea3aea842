package com.ixvonix.lib

/** One purchase record: its token, the SKUs it covers ([items]) and its state. */
class ListResult(
    @JvmField val purchaseToken: String?,
    @JvmField val items: List<String>,
    @JvmField val autoRenewing: Boolean,
    @JvmField val purchaseState: Int,
    @JvmField val quantity: Int,
    @JvmField val orderId: String?,
)
