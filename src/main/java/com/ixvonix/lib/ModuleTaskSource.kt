package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The paged tasks of one module. Its state is a ThemeResult in [liveData]. */
class ModuleTaskSource(@JvmField val moduleKey: String, @JvmField val mode: Int) {
    @JvmField
    val liveData = MutableLiveData<Any?>()
}
