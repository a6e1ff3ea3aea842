package com.norsalix.art.activity

/** The Halloween promotion store. Its products come with the store block; until then it is an empty screen. */
class HalloweenPromotionStoreActivity : HintsStoreBaseActivity()
