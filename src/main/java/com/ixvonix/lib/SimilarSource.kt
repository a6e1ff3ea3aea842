package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The tasks similar to one (SimilarResource). Its state is a ThemeResult in [liveData]. */
class SimilarSource(@JvmField val index: Int) {
    @JvmField
    val liveData = MutableLiveData<Any?>()
}
