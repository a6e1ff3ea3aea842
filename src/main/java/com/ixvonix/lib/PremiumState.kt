package com.ixvonix.lib

import com.norsalix.art.PaintingApplication

/**
 * Whether the user has a subscription.
 */
object PremiumState {
    @JvmStatic
    val active: Boolean
        get() = PaintingApplication.getSubscriptionLevel() > 0

    /** The developer switch that treats this device as a low-end one (prefForceLowDevice). */
    @JvmField
    var forceLowDevice = false

    /** The developer switch that skips MAX ads (prefForceSkipMaxAd). */
    @JvmField
    var forceSkipMaxAd = false
}
