package com.norsalix.art.activity

/**
 * The Halloween promotion store. The first commit holds no page of its own for it, so it shows
 * the promotion store page.
 */
class HalloweenPromotionStoreActivity : ChristmasPromotionStoreActivity()
