package com.ixvonix.lib

import com.norsalix.art.PaintingApplication

/**
 * Whether the user has a subscription.
 */
object PremiumState {
    @JvmStatic
    val active: Boolean
        get() = PaintingApplication.getSubscriptionLevel() > 0
}
