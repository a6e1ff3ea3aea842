package com.ixvonix.lib

import com.norsalix.art.banner.BannerInfo

/** One banner of the gallery's banner row, made from the banner's data. */
open class BannerItem(@JvmField val bannerData: BannerInfo)
