package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The banner list: the list held and its state for observers. */
class BannerListResource {
    val liveData = MutableLiveData<Resource>()

    /** The banners loaded so far. */
    var bannerInfoList: List<Any?> = ArrayList()
}
