package com.ixvonix.lib

import androidx.lifecycle.MutableLiveData

/** The latest hot words of the search page; observers see each new list. */
object HotWordsRepository {
    @JvmField
    val hotWords = MutableLiveData<List<String>>()
}
