package com.norsalix.art.model

/**
 * A badge event as the server describes it; badgeImgBorder is the image framing its tasks.
 */
class BadgeEventInfo(var badgeImgBorder: String? = null)
