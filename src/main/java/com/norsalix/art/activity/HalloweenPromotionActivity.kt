package com.norsalix.art.activity

/**
 * The Halloween VIP promotion. The first commit holds no page of its own for it, so it shows the
 * VIP promotion page.
 */
class HalloweenPromotionActivity : ChristmasPromotionActivity() {
    companion object {
        /** Read as the title's gradient is set (DeferredActionRunnable kind 28); nothing sets it. */
        @JvmField
        var flag = false
    }
}
