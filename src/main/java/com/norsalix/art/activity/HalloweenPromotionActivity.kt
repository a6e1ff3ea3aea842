package com.norsalix.art.activity

/** The Halloween VIP promotion page. Its plans come with the store block; until then it is an empty screen. */
class HalloweenPromotionActivity : BaseActivity()
