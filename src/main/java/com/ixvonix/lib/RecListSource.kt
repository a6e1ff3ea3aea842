package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** A recommended list (RecTaskBriefList). Its state is a ThemeResult in [liveData]. */
class RecListSource(@JvmField val key: String) {
    @JvmField
    val liveData = MutableLiveData<Any?>()
}
