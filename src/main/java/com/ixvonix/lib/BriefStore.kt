package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** A paged list of task briefs, as a ThemeResult, in [liveData]. */
class BriefStore {
    @JvmField
    val liveData = MutableLiveData<Any?>()
}
