package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData
import com.norsalix.art.banner.BannerInfoList

/** The banner list: the list held and its state for observers. */
class BannerListResource {
    val liveData = MutableLiveData<Resource>()

    /** The banners loaded so far; null before the first load. */
    var bannerInfoList: BannerInfoList? = null
}
