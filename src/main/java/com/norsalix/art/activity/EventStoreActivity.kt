package com.norsalix.art.activity

/**
 * The event store. The first commit holds no page of its own for it, so it shows the promotion
 * store page.
 */
class EventStoreActivity : ChristmasPromotionStoreActivity()
