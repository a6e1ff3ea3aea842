package com.ixvonix.lib

/** One ad of a banner placement's remote order: its type (e.g. "max_banner_ad") and unit id. */
class AdConfigItem(val type: String, val id: String)
