package com.norsalix.art.model

/** The badges the server sends for the badge page. */
data class BadgeList(var list: List<Badge>? = null)
