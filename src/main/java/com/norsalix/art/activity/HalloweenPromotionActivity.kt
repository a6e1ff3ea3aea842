package com.norsalix.art.activity

/**
 * The Halloween VIP promotion. The first commit holds no page of its own for it, so it shows the
 * VIP promotion page.
 */
class HalloweenPromotionActivity : ChristmasPromotionActivity()
