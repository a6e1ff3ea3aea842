package com.norsalix.art.model

/** One badge as the server sends it; null when the server has none. */
data class BadgeData(var badge: Badge? = null)
