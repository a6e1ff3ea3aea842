package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The gif list: the list held and its state for observers. */
class GifListResource {
    val liveData = MutableLiveData<Resource>()

    /** The gifs loaded so far. */
    var gifInfoList: List<Any?> = ArrayList()
}
