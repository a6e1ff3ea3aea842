package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The latest search: its SearchResult, as a ThemeResult, in [resultLiveData]. */
class SearchHolder {
    @JvmField
    val resultLiveData = MutableLiveData<Any?>()
}
