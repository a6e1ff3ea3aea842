package com.ixvonix.lib

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The running promotion a page shows an entry for; null while there is none. */
class PromotionViewModel : ViewModel() {
    private val promotionData = MutableLiveData<Any?>(null)

    fun getPromotionData(): LiveData<Any?> = promotionData
}
