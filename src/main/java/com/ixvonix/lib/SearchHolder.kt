package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The latest search: its SearchResult, as a ThemeResult, in [resultLiveData]. */
class SearchHolder {
    @JvmField
    val resultLiveData = MutableLiveData<Any?>()

    /** Marks the search as loading again, so its observers run it again. */
    fun refresh() {
        resultLiveData.postValue(ThemeResult(LoadState.LOADING, null, null))
    }
}
