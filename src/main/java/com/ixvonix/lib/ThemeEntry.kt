package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** One cached theme entry: observers of [liveData] see the entry of theme [themeId]. */
class ThemeEntry(@JvmField val themeId: String?) {
    @JvmField
    val liveData = MutableLiveData<Any?>()

    /** Hands the current value to the observers again. */
    fun refresh(force: Boolean) {
        liveData.postValue(liveData.value)
    }
}
