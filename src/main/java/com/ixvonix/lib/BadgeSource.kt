package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** One badge and its tasks (Badge). Its state is a ThemeResult in [liveData]. */
class BadgeSource(@JvmField val badgeId: String) {
    @JvmField
    val liveData = MutableLiveData<Any?>()
}
